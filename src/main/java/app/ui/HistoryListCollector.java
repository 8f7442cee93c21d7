package app.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import app.adapter.HistoryAdapter;
import app.model.HistoryRecord;
import kotlin.collections.CollectionsKt;
import snap.ai.aiart.databinding.FragmentMainHistoryBinding;

public final class HistoryListCollector<T> implements FlowCollector {
    public final MainHistoryFragment fragment;

    public HistoryListCollector(MainHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, @NotNull Continuation continuation) {
        List<HistoryRecord> list = (List<HistoryRecord>) value;
        HistoryAdapter adapter = this.fragment.adapter;
        HistoryRecord oldFirst = (HistoryRecord) CollectionsKt.firstOrNull(adapter.getCurrentList());
        long oldFirstId = oldFirst != null ? oldFirst.recordId : -1L;
        HistoryRecord newFirst = (HistoryRecord) CollectionsKt.firstOrNull(list);
        long newFirstId = newFirst != null ? newFirst.recordId : -1L;

        boolean isEmpty = list.isEmpty();
        adapter.setEmptyState(isEmpty);

        FragmentMainHistoryBinding fragmentMainHistoryBinding = (FragmentMainHistoryBinding)this.fragment.getBinding();
        fragmentMainHistoryBinding.rvHistory.setOverScrollMode(isEmpty ? 2 : 1);

        ScrollToTopRunnable scrollToTopRunnable = new ScrollToTopRunnable(newFirstId, oldFirstId, this.fragment);
        adapter.differ.submitList(list, (Runnable)scrollToTopRunnable);
        return Unit.INSTANCE;
    }
}
