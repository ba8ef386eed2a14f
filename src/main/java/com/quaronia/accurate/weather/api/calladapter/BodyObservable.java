/*
 * Turns a stream of Retrofit Response objects into a stream of their bodies. On subscribe, each
 * downstream observer is wrapped in a BodyObserver that is subscribed to the source. A successful
 * response's body is passed on, and an unsuccessful one becomes an HttpException sent to onError.
 * The failed flag, shared by the three callbacks, keeps any later terminal event from the source
 * away from the downstream once that error has gone out.
 */
package com.quaronia.accurate.weather.api.calladapter;

import com.quaronia.accurate.weather.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.HttpException;
import retrofit2.Response;

final class BodyObservable<T> extends Observable<T> {
    private static final String TAG = StringDecoder.decode("", "");
    private final Observable<Response<T>> source;

    BodyObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new BodyObserver<>(observer));
    }

    private static class BodyObserver<R> implements Observer<Response<R>> {
        private final Observer<? super R> downstream;
        /**
         * Set once an HTTP error has been forwarded; from then on onComplete is dropped and a
         * source onError goes to RxJavaPlugins instead.
         */
        private boolean failed;

        BodyObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                failed = true;
                try {
                    // The log message is built but not written anywhere.
                    StringDecoder.decode("", "");
                    new StringBuilder()
                            .append(StringDecoder.decode("", "")).append(response.raw().code())
                            .append(StringDecoder.decode("", "")).append(response.raw().message());
                } catch (Exception ee){

                }

                // A response outside the 2xx range, such as a 404, ends up here and reaches the
                // downstream as an HttpException that carries that response.
                Throwable t = new HttpException(response);
                try {

                    downstream.onError(t);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown; any other error is combined with the HTTP error
                    // and sent to the global RxJava handler, because the downstream has already
                    // rejected its terminal event.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override public void onError(Throwable e) {
            try {
                // The log message is built but not written anywhere.
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", ""))
                        .append(e.getMessage());
                e.printStackTrace();
            } catch (Exception ee){

            }
            // After onNext has sent an HttpException, the downstream has been terminated and must
            // not receive a second onError.
            if (!failed) {
                downstream.onError(e);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(StringDecoder.decode("", ""));
                broken.initCause(e);
                RxJavaPlugins.onError(broken);
            }
        }

        @Override public void onComplete() {
            if (!failed) {
                downstream.onComplete();
            }
        }
    }
}
