// Stands in for RxRoom of androidx.room:room-rxjava3, which the registry does not serve.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A Flowable of a query: it emits callable's result when subscribed, and again each time the
     * database's InvalidationTracker reports a change in one of tables. The observer is added on
     * subscription and removed on cancel. The first query runs where the subscription runs (the
     * subscribeOn scheduler), the later ones on the thread the tracker reports on. A null result
     * emits nothing.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase db, boolean inTransaction, String[] tables, Callable<T> callable) {
        // Room's own RxRoom runs every query on a scheduler from the database's executor; this
        // stub runs the first query synchronously in the subscribing thread.
        return Flowable.create(source -> {
            FlowableEmitter<T> emitter = source.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> changedTables) {
                    emit(emitter, db, inTransaction, callable);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            emit(emitter, db, inTransaction, callable);
        }, BackpressureStrategy.LATEST);
    }

    private static <T> void emit(FlowableEmitter<T> emitter, RoomDatabase db, boolean inTransaction, Callable<T> callable) {
        if (emitter.isCancelled()) return;
        try {
            T value = inTransaction ? db.runInTransaction(callable) : callable.call();
            if (value != null) emitter.onNext(value);
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
