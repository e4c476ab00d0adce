package app.core.main.util;

import android.app.Activity;
import android.widget.Toast;

import app.analytics.events.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import com.app.core.util.PrefsUtil;
import sdk.core.AppContextHolder;

import ad.loader.impl.StringDecoder;

public final class Extensions {

    public static final long getTimeAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(6, days);
        long timeInMillis = calendar.getTimeInMillis();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + days + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeInMillis, null, 2, null);
        return timeInMillis;
    }

    /**
     * Emits the values from the given count down to 0, one per second, on the main dispatcher.
     */
    public static final Job startPolling(int i, final CoroutineScope coroutineScope, final Function1<? super Integer, Unit> onTick, final Function0<Unit> onStart, final Function0<Unit> onFinish) {
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.onCompletion(FlowKt.onStart(FlowKt.flowOn(FlowKt.flow(new CountdownFlow(i, null)), Dispatchers.getMain()), new StartAction(onStart, null)), new CompletionAction(onFinish, null)), new TickAction(onTick, null)), coroutineScope);
    }

    public static final void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, 0).show();
    }

    /**
     * Saves the message through {@link PrefsUtil}.
     */
    public static final void showMessage(String message) {
        PrefsUtil.putString2(PrefsUtil.prefsName, AppContextHolder.getContext(), PrefsUtil.MESSAGE_KEY, message);
    }

    public static final int getDaysBetween(long time) {
        long timeInMillis = new Date().getTime() / 86400000L;
        int abs = (int) Math.abs((time / 86400000L) - timeInMillis);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + abs + StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
        return abs;
    }

    static final class CountdownFlow extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
        final int count;
        Object iterator;
        Object collector;
        int label;

        CountdownFlow(int i, Continuation<? super CountdownFlow> continuation) {
            super(2, (Continuation) continuation);
            this.count = i;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            CountdownFlow lambda = new CountdownFlow(this.count, (Continuation) completion);
            lambda.collector = value;
            return (Continuation<Unit>) (Continuation) lambda;
        }

        @Override
        public final Object invoke(FlowCollector<? super Integer> flowCollector, Continuation<? super Unit> continuation) {
            return ((CountdownFlow) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int currentLabel = this.label;
            Iterator iterator;
            FlowCollector collector;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    iterator = (Iterator) this.iterator;
                    collector = (FlowCollector) this.collector;
                    ResultKt.throwOnFailure(result);
                } else {
                    iterator = (Iterator) this.iterator;
                    collector = (FlowCollector) this.collector;
                    ResultKt.throwOnFailure(result);
                    this.collector = collector;
                    this.iterator = iterator;
                    this.label = 2;
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                }
            } else {
                ResultKt.throwOnFailure(result);
                collector = (FlowCollector) this.collector;
                iterator = kotlin.ranges.RangesKt.downTo(this.count, 0).iterator();
            }
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
                Integer value = Boxing.boxInt(((IntIterator) iterator).nextInt());
                this.collector = collector;
                this.iterator = iterator;
                this.label = 1;
                if (collector.emit(value, this) == suspended) {
                    return suspended;
                }
                this.collector = collector;
                this.iterator = iterator;
                this.label = 2;
            } while (DelayKt.delay(1000L, this) != suspended);
            return suspended;
        }
    }

    static final class StartAction extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
        final Function0<Unit> onStart;
        int label;

        StartAction(Function0<Unit> onStart, Continuation<? super StartAction> continuation) {
            super(2, (Continuation) continuation);
            this.onStart = onStart;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new StartAction(this.onStart, (Continuation) completion);
        }

        @Override
        public final Object invoke(FlowCollector<? super Integer> flowCollector, Continuation<? super Unit> continuation) {
            return ((StartAction) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            Function0<Unit> action = this.onStart;
            if (action != null) {
                action.invoke();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }

    static final class CompletionAction extends SuspendLambda implements Function3<FlowCollector<? super Integer>, Throwable, Continuation<? super Unit>, Object> {
        final Function0<Unit> onFinish;
        int label;

        CompletionAction(Function0<Unit> onFinish, Continuation<? super CompletionAction> continuation) {
            super(3, (Continuation) continuation);
            this.onFinish = onFinish;
        }

        @Override
        public final Object invoke(FlowCollector<? super Integer> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
            return new CompletionAction(this.onFinish, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            Function0<Unit> action = this.onFinish;
            if (action != null) {
                action.invoke();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }

    static final class TickAction extends SuspendLambda implements Function2<Object, Object, Object> {
        final Function1<? super Integer, Unit> onTick;
        int label;
        int tick;

        TickAction(Function1<? super Integer, Unit> onTick, Continuation<? super TickAction> continuation) {
            super(2, (Continuation) continuation);
            this.onTick = onTick;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            TickAction action = new TickAction(this.onTick, (Continuation) completion);
            action.tick = ((Number) value).intValue();
            return (Continuation<Unit>) (Continuation) action;
        }

        public final Object invoke(int i, Continuation<? super Unit> continuation) {
            return ((TickAction) (Object) create(Integer.valueOf(i), continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return invoke(((Number) obj).intValue(), (Continuation) obj2);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            int value = this.tick;
            this.onTick.invoke(Boxing.boxInt(value));
            return Unit.INSTANCE;
        }
    }
}
