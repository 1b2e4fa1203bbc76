/*
 * Wraps MainActivity.showDeepLinkView as a two-argument Kotlin function bound to one activity, so
 * DeepLinkHandler can call it through Function2.
 */
package app.main.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

public final class ShowDeepLinkViewRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Both arguments must be non-null Strings, the identifier first and the screen name
        // second; a null or non-String argument throws.
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(str2, "p1");
        MainActivity.showDeepLinkView((MainActivity) this.receiver, str, str2);
        return Unit.INSTANCE;
    }

    public ShowDeepLinkViewRef(MainActivity activity) {
        super(2, activity, MainActivity.class, "showDeepLinkView", "showDeepLinkView(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
