/*
 * Turns a login result into a QR code request: given a LoginResponse, it asks the interactor's QR
 * repository to generate a code for that response's user id and the code captured at construction,
 * then returns the repository's Single.
 */
package app.qr.login;

import app.domain.auth.model.LoginResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeByCodeFunction implements Function {
    public final QrAuthorizationInteractor interactor;
    public final String code;

    public AuthorizeByCodeFunction(QrAuthorizationInteractor qrAuthorizationInteractor, String code) {
        this.interactor = qrAuthorizationInteractor;
        this.code = code;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        QrAuthorizationInteractor qrAuthorizationInteractor = this.interactor;
        String code = this.code;
        // The cast throws ClassCastException if the upstream emits anything but a LoginResponse,
        // and the checks below throw on null.
        LoginResponse loginResponse = (LoginResponse) obj;
        Intrinsics.checkNotNullParameter(qrAuthorizationInteractor, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(loginResponse, "it");
        return qrAuthorizationInteractor.qrRepository.generateQrCode(loginResponse.getUserId(), code);
    }
}
