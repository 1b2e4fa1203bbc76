/*
 * Contract for the QR screen: reset, and showState with a QrViewState. QrContent is the one state
 * that carries data; it holds a message string and compares by it. QrIdle, QrLoaded and QrPaused
 * are singletons with no data.
 */
package app.qr.presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface QrView {
    void reset();

    void showState(QrViewState qrViewState);

    public static abstract class QrViewState {

        /**
         * The marker is ignored; every subclass passes null.
         */
        public QrViewState(DefaultConstructorMarker marker) {
        }

        public static final class QrContent extends QrViewState {
            /**
             * Never null; the constructor rejects null.
             */
            public final String message;

            public QrContent(String str) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "message");
                this.message = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equal when the other object is a QrContent with an equal message. hashCode uses
                // the same string, so two contents with the same text match in sets and maps.
                if (!(obj instanceof QrContent) || !Intrinsics.areEqual(this.message, ((QrContent) obj).message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder r = new StringBuilder("Content(message=");
                return r.append(this.message).append(')').toString();
            }
        }

        public static final class QrIdle extends QrViewState {
            /**
             * No equals is defined, so this and the other singletons match only by identity;
             * compare against INSTANCE.
             */
            public static final QrIdle INSTANCE = new QrIdle();

            public QrIdle() {
                super(null);
            }
        }

        public static final class QrLoaded extends QrViewState {
            public static final QrLoaded INSTANCE = new QrLoaded();

            public QrLoaded() {
                super(null);
            }
        }

        public static final class QrPaused extends QrViewState {
            public static final QrPaused INSTANCE = new QrPaused();

            public QrPaused() {
                super(null);
            }
        }
    }
}
