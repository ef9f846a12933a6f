/*
 * Keeps a per-thread chain of named trace nodes after a ROOT_TRACE node and renders a node's
 * recorded frames as text. beginSection appends a node at the tail and makes it current; the add
 * methods capture the stack and append a marker plus filtered frames to that node; endSection
 * prints the node's entries one per line and calls popSection to unlink it. Any add call on a
 * thread before beginSection only logs a warning. Filtering uses isAppElement, whose package
 * prefix comes from AppUtils, and isTraceElement.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Records call-chain stack traces per thread in named sections.
 */
@Keep
public class TraceSection {
    public static final String TAG = "TraceSection";
    public static final String CLASS_NAME = "app.util2." + TAG;
    public static final String ROOT_NODE_NAME = "ROOT_TRACE";
    /**
     * Package prefix read once from the app context on the first isAppElement call and shared by
     * every thread afterwards.
     */
    public static String packageName;
    /**
     * Per-thread chain head, created lazily by beginSection and never cleared by this class.
     */
    public static final ThreadLocal<TraceNode> rootNodes = new ThreadLocal<>();
    /**
     * Node the add methods write into on this thread; null before the first beginSection and after
     * popSection empties the chain.
     */
    public static final ThreadLocal<TraceNode> currentNodes = new ThreadLocal<>();
    public static final Object LOCK = new Object();
    
    public static StackTraceElement[] captureStackTrace() {
        // The trace starts at this method and then its callers, so frame 0 is captureStackTrace
        // and frame 1 its caller in this class.
        return new Exception("Stack trace").getStackTrace();
    }
    
    /**
     * 以当前的方法 为一链路起点，在栈中向前追溯遍历，获取所有调用该方法的元素
     * <p>
     * 例如
     * public void m1
     * {
     * m2();
     * }
     * <p>
     * public void m2
     * {
     * addTrace();
     * }
     * <p>
     * 此方法 m1 m2都会 记录
     */
    public static void addAppTrace() {
        addAppTrace(null);
    }
    
    /**
     * 以当前的方法 为一链路起点，在栈中向前追溯遍历，获取所有调用该方法的元素
     * <p>
     * 例如
     * public void m1
     * {
     * m2();
     * }
     * <p>
     * public void m2
     * {
     * addTrace();
     * }
     * <p>
     * 此方法 m1 m2都会 记录
     *
     * @param tip 标注，可为 null
     */
    public synchronized static void addAppTrace(String tip) {
        try {
            if (currentNodes.get() == null) {
                Log.w(TAG, "addFullTrace: beginSection method not called?");
                return;
            }
            StackTraceElement[] stackTraceElements = captureStackTrace();
            if (stackTraceElements != null) {
                // The marker precedes the frames, so in getElements each call's frames follow its
                // own marker.
                currentNodes.get().addSection(tip);
                // Frames run innermost first: with m1 calling m2 calling addAppTrace, m2 is stored
                // before m1, and this class's own frames are skipped.
                for (StackTraceElement st : stackTraceElements) {
                    // Keeps frames whose class starts with the app package name, excluding any
                    // whose class name equals this class's name.
                    if (!isTraceElement(st) && isAppElement(st)) {
                        currentNodes.get().add(st);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 以当前的方法 为一链路起点，在栈中向前追溯遍历，获取不为 TraceSection 的所有 调用该方法的元素
     * <p>
     * 例如
     * public void m1
     * {
     * m2();
     * }
     * <p>
     * public void m2
     * {
     * addTrace();
     * }
     * <p>
     * 此方法 m1 m2 及其以前的全部都会 记录
     */
    public static void addFullTrace() {
        addFullTrace(null);
    }
    
    
    /**
     * 以当前的方法 为一链路起点，在栈中向前追溯遍历，获取不为 TraceSection 的所有 调用该方法的元素
     * <p>
     * 例如
     * public void m1
     * {
     * m2();
     * }
     * <p>
     * public void m2
     * {
     * addTrace();
     * }
     * <p>
     * 此方法 m1 m2 及其以前的全部都会 记录
     */
    public synchronized static void addFullTrace(String tip) {
        try {
            if (currentNodes.get() == null) {
                Log.w(TAG, "addFullTrace: beginSection method not called?");
                return;
            }
            StackTraceElement[] stackTraceElements = captureStackTrace();
            if (stackTraceElements != null) {
                currentNodes.get().addSection(tip);
                for (StackTraceElement st : stackTraceElements) {
                    // Unlike addAppTrace, framework and library frames are kept too; only frames
                    // of this class are dropped.
                    if (!isTraceElement(st)) {
                        currentNodes.get().add(st);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 以当前的方法 为一链路起点，获取疑似此业务链路调用开始的第一个元素
     */
    public synchronized static void addFirstAppTrace(String key) {
        try {
            if (currentNodes.get() == null) {
                Log.w(TAG, "addFullTrace: beginSection method not called?");
                return;
            }
            StackTraceElement[] stackTraceElements = captureStackTrace();
            if (stackTraceElements != null) {
                currentNodes.get().addSection(key);
                for (StackTraceElement st : stackTraceElements) {
                    if (!isTraceElement(st) && isAppElement(st)) {
                        currentNodes.get().add(st);
                        // Stops at the first match, the innermost app frame outside this class:
                        // with m1 calling m2 calling addFirstAppTrace, only m2 is stored.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * 以当前的方法 为一链路起点，获取疑似此业务链路调用开始的第一个元素
     */
    public static void addFirstAppTrace() {
        addFirstAppTrace(null);
    }
    
    public synchronized static void beginSection(@NonNull String sectionName) {
        try {
            if (TextUtils.isEmpty(sectionName)) {
                Log.w(TAG, "beginSection: sectionName must not be empty!");
                return;
            }
            synchronized (LOCK) {
                TraceNode root = rootNodes.get();
                if (root == null) {
                    root = new TraceNode(ROOT_NODE_NAME);
                    rootNodes.set(root);
                }
                TraceNode currentNode = new TraceNode(sectionName);
                
                // Walks to the tail so the chain keeps begin order: beginSection(A) then
                // beginSection(B) gives ROOT_TRACE -> A -> B with B current.
                TraceNode tempNode = root.next;
                if (tempNode != null) {
                    while (tempNode.next != null) {
                        tempNode = tempNode.next;
                    }
                    tempNode.next = currentNode;
                } else {
                    root.next = currentNode;
                }
                currentNodes.set(currentNode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    public synchronized static String endSection() {
        try {
            synchronized (LOCK) {
                if (currentNodes.get() == null) {
                    return null;
                }
                // Entries include the markers written by addSection, each rendered from the
                // separator, the node name with any tip in brackets, and its index.
                List<StackTraceElement> t = currentNodes.get().getElements();
                StringBuilder stringBuilder = new StringBuilder();
                for (StackTraceElement st : t) {
                    stringBuilder.append(st.toString());
                    stringBuilder.append("\n");
                }
                // Unlinks the current node by identity.
                popSection();
                // The text is built before popSection runs, so the popped node's entries are still
                // read.
                return stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One section in the chain: its name, its markers and frames in insertion order, and a link to
     * the next section begun on the same thread.
     */
    public static class TraceNode
    {
        public static final String SEPARATOR = "-----";
        /**
         * Counts the markers in this node and becomes each marker's line number, so markers read
         * 0, 1, 2 in order.
         */
        public int index = 0;
        public final String name;
        public final List<StackTraceElement> elements;
        public TraceNode next;

        public TraceNode(String name) {
            this.name = name;
            elements = new ArrayList<>();
        }

        public void add(StackTraceElement element) {
            elements.add(element);
        }

        public void addSeparator() {
            elements.add(new StackTraceElement(SEPARATOR, SEPARATOR, name, index++));
        }

        public void addSection(String section) {
            if (section == null) {
                addSeparator();
            } else {
                // A tip goes in brackets after the node name, e.g. section load with tip net gives
                // load[net].
                elements.add(new StackTraceElement(SEPARATOR, SEPARATOR, name + "[" + section + "]", index++));
            }

        }

        public List<StackTraceElement> getElements() {
            return elements;
        }

        /**
         * Nodes compare by name only.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TraceNode traceNode = (TraceNode) o;
            return name.equals(traceNode.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            // Recurses through next to print the whole chain from this node, labelled with the
            // calling thread's name.
            return "[(" + Thread.currentThread().getName() + ")" + name + "]-->" + ((next == null) ? "[No next]" : next.toString());
        }
    }

    public static boolean isAppElement(StackTraceElement stackTraceElement) {
        if (stackTraceElement == null) {
            return false;
        }
        if (packageName == null) {
            // The first call fixes the prefix; any class whose name starts with it counts as an
            // app frame.
            packageName = AppUtils.getAppContextSafe().getPackageName();
        }
        return stackTraceElement.getClassName().startsWith(packageName);
    }

    public static boolean isTraceElement(StackTraceElement stackTraceElement) {
        if (stackTraceElement == null) {
            return false;
        }
        // Exact match on the outer class name, so frames of nested classes such as TraceNode,
        // named with a $ suffix, are not treated as trace frames.
        return stackTraceElement.getClassName().equals(TraceSection.class.getName());
    }

    public static String getTraceString() {
        StackTraceElement[] stackTraceElements = captureStackTrace();
        return formatElements(stackTraceElements);
    }

    /**
     * Unlinks the current node from the chain and makes its predecessor the current node.
     */
    public synchronized static void popSection() {
        try {
            TraceNode tempRootNode = rootNodes.get();
            while (true) {
                if (tempRootNode.next == null) {
                    tempRootNode = null;
                    break;
                }
                // With ROOT_TRACE -> A -> B and B current, the walk stops at A, cuts A.next and A
                // becomes current; if A is current, the root itself becomes current.
                if (tempRootNode.next == currentNodes.get()) {
                    tempRootNode.next = null;
                    break;
                }
                tempRootNode = tempRootNode.next;
            }
            currentNodes.set(tempRootNode);
            // When no node's next is the current node, for instance when the root itself is
            // current, the current node becomes null and everything after the root is unlinked.
            if (tempRootNode == null) {
                rootNodes.get().next = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public static String formatElements(StackTraceElement[] stackTraceElements) {
        StringBuilder stringBuilder = new StringBuilder();
        // Overwrites the caller's first two array entries with null, which the loop then skips;
        // for getTraceString these are captureStackTrace and getTraceString.
        stackTraceElements[0] = null;
        stackTraceElements[1] = null;
        for (StackTraceElement st : stackTraceElements) {
            if (st != null) {
                stringBuilder.append(st.toString());
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }
}
