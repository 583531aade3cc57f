/*
 * Spreads message snapshots over a fixed set of single-thread executors, so that snapshots sharing
 * an id run in order on one thread while different ids may run in parallel. dispatch chooses a
 * worker while holding the flows lock, records the id there, and queues the snapshot after the
 * lock is released. The queued task hands the snapshot to the shared receiver and then removes one
 * copy of its id, which frees the worker for new ids.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SnapshotDispatcher {

    public class FlowWorker {
        // ids of the snapshots currently queued on this worker
        private final List<Integer> snapshotIds;
        private final Executor executor;

        public FlowWorker(int i) {
            this.snapshotIds = new ArrayList<>();
            this.executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + i);
        }

        /**
         * Each queued snapshot adds one entry, so an id dispatched twice stays listed until both
         * snapshots have run.
         */
        public void addId(int i) {
            this.snapshotIds.add(i);
        }

        public void enqueueSnapshot(MessageSnapshot messageSnapshot) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    getTarget(SnapshotDispatcher.this).receive(messageSnapshot);
                    // Boxing makes this remove the value rather than the element at that index.
                    snapshotIds.remove(Integer.valueOf(messageSnapshot.getId()));
                }
            });
        }
    }

    private final MessageSnapshotFlow.MessageReceiver target;

    private final List<FlowWorker> flows;

    /**
     * The worker count must be at least 1, since dispatch always needs a worker to pick.
     */
    public SnapshotDispatcher(int i, MessageSnapshotFlow.MessageReceiver snapshotReceiver) {
        target = snapshotReceiver;
        flows = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            flows.add(new FlowWorker(j));
        }
    }

    public static MessageSnapshotFlow.MessageReceiver getTarget(SnapshotDispatcher dispatcher) {
        return dispatcher.target;
    }

    public static List<Integer> getSnapshotIds(FlowWorker flowWorker) {
        return flowWorker.snapshotIds;
    }

    public void dispatch(MessageSnapshot messageSnapshot) {
        FlowWorker flowWorker = null;
        try {

            synchronized (flows) {
                int id = messageSnapshot.getId();
                // prefer the worker already handling this id, then an idle one, then the least loaded
                for (FlowWorker flow : flows) {
                    if (getSnapshotIds(flow).contains(id)) {
                        flowWorker = flow;
                        break;
                    }
                }
                if (flowWorker == null) {
                    // i holds the smallest load seen so far, with 0 meaning none yet. Loads 2, 1,
                    // 3 pick the second worker, and a worker with an empty list is taken at once.
                    int i = 0;
                    for (FlowWorker flow2 : flows) {
                        if (getSnapshotIds(flow2).size() <= 0) {
                            flowWorker = flow2;
                            break;
                        } else if (i == 0 || getSnapshotIds(flow2).size() < i) {
                            i = getSnapshotIds(flow2).size();
                            flowWorker = flow2;
                        }
                    }
                }
                flowWorker.addId(id);
            }
        } finally {
            flowWorker.enqueueSnapshot(messageSnapshot);
        }
    }
}
