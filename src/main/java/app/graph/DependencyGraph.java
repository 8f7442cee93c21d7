/*
 * Maps each item to the items it depends on and orders them by depth-first search, so an item is
 * placed only after its dependencies. A cycle raises an exception.
 */
package app.graph;

import O.d_2;

import java.util.ArrayList;
import java.util.HashSet;

import r.i_2;

public final class DependencyGraph<T> {
    public final i_2<T, ArrayList<T>> graph;
    public final ArrayList<T> sortedItems;
    public final HashSet<T> visitedItems;
    public final d_2 pool = new d_2<>(10);

    public DependencyGraph() {
        graph = new i_2<>();
        sortedItems = new ArrayList<>();
        visitedItems = new HashSet<>();
    }

    /**
     * This is a post-order walk. For example, if A needs B and B needs C, processing A appends C,
     * then B, then A. pendingItems holds the current path, so meeting an item already on that path
     * means a cycle. processedItems lets each item finish once.
     */
    public final void dfs(T item, ArrayList<T> processedItems, HashSet<T> pendingItems) {
        if (processedItems.contains(item)) {
            return;
        }
        if (pendingItems.contains(item)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        pendingItems.add(item);
        ArrayList<T> dependencies = graph.get(item);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                dfs(dependencies.get(i), processedItems, pendingItems);
            }
        }
        pendingItems.remove(item);
        processedItems.add(item);
    }
}
