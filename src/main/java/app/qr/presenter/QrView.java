package app.qr.presenter;

import o.n.c.f_2;
import o.n.c.i_2;

public interface QrView {
    void reset();

    void showState(QrViewState qrViewState);

    /**
     * The constructor argument is ignored; subclasses always pass null.
     */
    public static abstract class QrViewState {

        public QrViewState(f_2 marker) {
        }

        /**
         * Equality and hash depend only on the message, so two results with the same text compare
         * equal.
         */
        public static final class QrContent extends QrViewState {
            public final String message;

            /**
             * The message must not be null; this check throws on null.
             */
            public QrContent(String str) {
                super(null);
                i_2.e(str, "message");
                this.message = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof QrContent) || !i_2.a(this.message, ((QrContent) obj).message)) {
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
                StringBuilder r = d.b.a.a.a.r("Content(message=");
                return d.b.a.a.a.l(r, this.message, ')');
            }
        }

        /**
         * The idle, loaded and paused states are single shared instances.
         */
        public static final class QrIdle extends QrViewState {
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
