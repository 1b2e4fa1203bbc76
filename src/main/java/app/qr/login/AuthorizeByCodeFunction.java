package app.qr.login;

import app.domain.auth.model.LoginResponse;

import c.a.y.g;

import o.n.c.i_2;

/**
 * Takes a LoginResponse and asks the QR repository for a code bound to that response's user id and
 * the code captured at construction.
 */
public final class AuthorizeByCodeFunction implements g {
    public final QrAuthorizationInteractor interactor;
    public final String code;

    public AuthorizeByCodeFunction(QrAuthorizationInteractor qrAuthorizationInteractor, String code) {
        this.interactor = qrAuthorizationInteractor;
        this.code = code;
    }

    @Override // c.a.y.g
    public final Object apply(Object obj) {
        QrAuthorizationInteractor qrAuthorizationInteractor = this.interactor;
        String code = this.code;
        LoginResponse loginResponse = (LoginResponse) obj;
        // These checks throw when a captured value or the incoming response is null, before any
        // repository call.
        i_2.e(qrAuthorizationInteractor, "this$0");
        i_2.e(code, "$code");
        i_2.e(loginResponse, "it");
        return qrAuthorizationInteractor.qrRepository.generateQrCode(loginResponse.getUserId(), code);
    }
}
