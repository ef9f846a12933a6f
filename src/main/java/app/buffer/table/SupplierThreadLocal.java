/*
 * A ThreadLocal whose value is built by the given supplier the first time a thread calls get, and
 * again after remove.
 */
package app.buffer.table;

import java.util.function.Supplier;

public final class SupplierThreadLocal<T> extends ThreadLocal<T> {
   public final Supplier<T> supplier;

   public SupplierThreadLocal(Supplier<T> supplier) {
      this.supplier = supplier;
   }

   @Override
   public T initialValue() {
      return this.supplier.get();
   }
}
