/*
 * View contract for the web screen, with one render call that takes one of four states. Only Data
 * carries a value, the page URL, and compares by it, while Failed, Initial and Loading are
 * singletons compared by identity.
 */
package app.web.presenter;

import kotlin.jvm.internal.Intrinsics;

public interface WebView2 {
    void render(WebViewState webViewState);

    public static abstract class WebViewState {

        public static final class Data extends WebViewState {
            public final String url;

            /**
             * Null is rejected here, so url is always non-null and hashCode below cannot fail on
             * it.
             */
            public Data(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            @Override // java.lang.Object
            public String toString() {
                return new StringBuilder("Data(url=").append(this.url).append(')').toString();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Data)) {
                    return false;
                }
                // Two Data states with equal URL strings compare equal even if built separately.
                return Intrinsics.areEqual(this.url, ((Data) obj).url);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.url.hashCode();
            }
        }

        public static final class Failed extends WebViewState {
            public static final Failed INSTANCE = new Failed();
        }

        public static final class Initial extends WebViewState {
            public static final Initial INSTANCE = new Initial();
        }

        public static final class Loading extends WebViewState {
            public static final Loading INSTANCE = new Loading();
        }
    }
}
