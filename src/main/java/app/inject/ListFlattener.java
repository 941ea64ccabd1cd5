/*
 * Flattens a ListsHolder's pending header or footer suppliers into one list; mode 0 handles
 * headers and any other mode handles footers. Each supplier in the pending list is invoked in
 * order and its iterable result is appended. The pending list is then replaced with an empty list,
 * so the suppliers are dropped after one run.
 */
package app.inject;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ListFlattener implements Function0 {
    public final int mode;
    public final ListsHolder holder;

    public ListFlattener(ListsHolder listsHolder, int i) {
        this.mode = i;
        this.holder = listsHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ListsHolder listsHolder = this.holder;
                List pendingHeaders = listsHolder.pendingHeaders;
                ArrayList arrayList = new ArrayList();
                // The size is read once before the loop, and every supplier must return an
                // Iterable or the cast fails.
                int size = ((Collection) pendingHeaders).size();
                for (int i = 0; i < size; i++) {
                    CollectionsKt.addAll(arrayList, (Iterable) ((Function0) pendingHeaders.get(i)).invoke());
                }
                // After this, a repeated call finds no suppliers and returns an empty list.
                listsHolder.pendingHeaders = EmptyList.INSTANCE;
                return arrayList;
            default:
                ListsHolder listsHolder2 = this.holder;
                List pendingFooters = listsHolder2.pendingFooters;
                ArrayList arrayList2 = new ArrayList();
                int size2 = ((Collection) pendingFooters).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    CollectionsKt.addAll(arrayList2, (Iterable) ((Function0) pendingFooters.get(i2)).invoke());
                }
                listsHolder2.pendingFooters = EmptyList.INSTANCE;
                return arrayList2;
        }
    }
}
