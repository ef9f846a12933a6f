package app.ui;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * 把一个数组包装成一个 `List`。它是一个轻量级的列表，允许在不需要修改底层数组的情况下，方便地将数组转换为 `List` 类型。
 *
 * 这个类的实现继承自 `AbstractList`，并实现了 `RandomAccess` 接口，
 * 这意味着它支持快速的随机访问，类似于底层数组。
 *
 * ### 优势和用途
 *
 * 1. **轻量级**：`ArrayWrapperList` 不需要复制数组内容，只包装了原始数组，因此不会额外占用内存。
 * 2. **只读视图**：通过继承 `AbstractList`，默认情况下它提供的是一个只读视图，这可以帮助防止对数组内容的意外修改。
 *    如果需要支持写操作，则需要重写 `set` 和 `add` 方法。
 * 3. **随机访问**：通过实现 `RandomAccess` 接口，它支持快速的随机访问，这使得它在需要频繁访问元素时具有较高的效率。
 * 4. **泛型支持**：它使用泛型类型参数 `T`，可以用于任何类型的数组，提供了通用性。
 */
public final class ArrayWrapperList<T> extends AbstractList<T> implements RandomAccess {

    /**
     * 表示泛型类型数组 `T[]`。
     * 这是一个存储包装的底层数组，ArrayWrapperList 使用它来提供 List 接口的实现。
     */
    public final T[] items;

    /**
     * 构造函数接受一个泛型类型数组 `T[]` 作为参数，并将其赋值给 `items` 成员变量。
     * 这个数组将作为 ArrayWrapperList 的底层数据存储。
     *
     * @param items 要包装的数组
     */
    public ArrayWrapperList(final T[] items) {
        // Stored without copying, so later writes to the array show through this list.
        this.items = items;
    }

    /**
     * `contains(Object element)` 方法用于检查指定的对象是否存在于数组中。
     * 它通过遍历数组中的每一个元素，使用 `==` 操作符比较元素是否与传入的对象引用相同。
     * 如果找到相同的引用，则返回 `true`，表示数组中包含该对象；如果遍历结束后没有找到相同的引用，则返回 `false`。
     * 这个方法只检查引用相等性，而不检查对象内容是否相等（即不使用 `equals` 方法）。
     *
     * @param object 要查找的对象
     * @return 如果数组中包含指定的对象，则返回 `true`，否则返回 `false`
     */
    @Override
    public boolean contains(final Object object) {
        // Identity only: contains(new String("a")) is false when an equal but distinct "a" is
        // stored, while inherited indexOf uses equals() and finds it.
        for (final T e : items) {
            if (e == object){
                return true;
            }
        }
        return false;
    }

    /**
     * 获取指定位置的元素。
     *
     * @param index 索引
     * @return 指定位置的元素
     */
    @Override
    public T get(final int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException straight from the array
        // access.
        return items[index];
    }

    /**
     * 获取数组的大小。
     *
     * @return 数组的大小
     */
    @Override
    public int size() {
        return items.length;
    }
}
