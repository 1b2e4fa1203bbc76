package app.registration.service;

import c.a.q_2;

import app.network.response.ApiResponse;
import app.registration.model.RegistrationRequest;
import app.user.model.User;

import v.g0.o_2;

/**
 * Posts the registration body to crm/client and gets back an ApiResponse holding the User.
 */
public interface RegistrationService {

    @o_2("crm/client")
    q_2<ApiResponse<User>> registerClient(@v.g0.a RegistrationRequest body);
}
