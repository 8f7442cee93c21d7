package app.listeners;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import cloudstore.DebugLog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import hashing.HashHelper;
import app.media2.Logger;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

public final class DialogQueue {

    public String currentId;
    public boolean finished;
    public boolean modalShowing;

    public boolean blocked = false;

    public final ArrayList queue = new ArrayList();

    public static final class Entry {

        public final String id;
        public final int priority;
        public final DialogMode mode;
        public final Function1<Function0<Unit>, Unit> show;

        public Entry(String id, int priority, DialogMode mode, Function1<? super Function0<Unit>, Unit> show) {
            this.id = id;
            this.priority = priority;
            this.mode = mode;
            this.show = (Function1<Function0<Unit>, Unit>) (Function1) show;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Entry) && Intrinsics.areEqual(this.id, ((Entry) other).id) && this.priority == ((Entry) other).priority && this.mode == ((Entry) other).mode && Intrinsics.areEqual(this.show, ((Entry) other).show);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.show.hashCode() + ((this.mode.hashCode() + HashHelper.combine(this.priority, this.id.hashCode() * 31, 31)) * 31);
        }

        @Override
        public final String toString() {
            return "Entry(id=" + this.id + ", priority=" + this.priority + ", mode=" + this.mode + ", show=" + this.show + ")";
        }
    }

    public final void complete() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        DebugLog.logWithValue("onComplete: ", this.currentId, "DialogQueue");
        this.currentId = null;
        showNext();
    }

    public final void setBlocked(boolean blocked) {
        if (this.blocked != blocked) {
            this.blocked = blocked;
            Logger.log("DialogQueue", "setBlocked: " + blocked);
            if (blocked) {
                return;
            }
            showNext();
        }
    }

    public final void showNext() {
        if (this.blocked || this.currentId != null) {
            return;
        }
        ArrayList arrayList = this.queue;
        Iterator it = arrayList.iterator();
        Object next;
        search:
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Entry entry = (Entry) next;
            // Mode ordinal 0 is always shown; ordinals 1 and 2 are held back while modalShowing is set.
            int ordinal = entry.mode.ordinal();
            if (ordinal == 0) {
                break;
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (this.modalShowing) {
                    continue;
                }
                // An exclusive entry waits until every other queued entry is exclusive too.
                if (!arrayList.isEmpty()) {
                    for (Entry other : (ArrayList<Entry>) arrayList) {
                        if (other != entry && other.mode != DialogMode.EXCLUSIVE) {
                            continue search;
                        }
                    }
                }
            } else if (this.modalShowing) {
                continue;
            }
            break;
        }
        Entry entry2 = (Entry) next;
        if (entry2 != null) {
            final String id = entry2.id;
            arrayList.remove(entry2);
            this.currentId = id;
            this.modalShowing = true;
            this.finished = false;
            Logger.log("DialogQueue", "show: ".concat(id));
            try {
                entry2.show.invoke(new DialogQueueCallback(this, 0));
            } catch (Exception e) {
                Logger.log("DialogQueue", "show error: " + id + ", " + e);
                complete();
            }
        }
    }

    public final void enqueue(final String id, int priority, DialogMode mode, Function1<? super Function0<Unit>, Unit> show) {
        if (!Intrinsics.areEqual(this.currentId, id)) {
            ArrayList arrayList = this.queue;
            if (arrayList != null && !arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((Entry) it.next()).id.equals(id)) {
                        return;
                    }
                }
            }
            this.queue.add(new Entry(id, priority, mode, show));
            if (this.queue.size() > 1) {
                CollectionsKt.sortWith(this.queue, new PriorityComparator<>());
            }
            int size = this.queue.size();
            String str = this.currentId;
            Logger.log("DialogQueue",
                    "enqueue: " + id + " (priority=" + priority + ", mode=" + mode + ", queueSize=" + size + ", current=" + str
                    + ")");
            showNext();
        }
    }
}
