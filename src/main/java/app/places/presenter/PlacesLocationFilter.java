package app.places.presenter;

import app.domain.auth.model.LoginResponse;
import o.n.c.i_2;

/**
 * Picks the location source for a login: a user id of zero or below gives an empty list, anything
 * else is fetched by the router.
 */
public final class PlacesLocationFilter implements c.a.y.g {
    public final PlacesPresenter presenter;

    public PlacesLocationFilter(PlacesPresenter placesPresenter) {
        this.presenter = placesPresenter;
    }

    @Override // c.a.y.g
    public final Object apply(Object obj) {
        PlacesPresenter placesPresenter = this.presenter;
        LoginResponse loginResponse = (LoginResponse) obj;
        i_2.e(placesPresenter, "this$0");
        i_2.e(loginResponse, "it");
        // Ids of zero or less skip the fetch, so logged-out users never reach the router.
        if (loginResponse.getUserId() <= 0) {
            o.k.h_2 emptyList = o.k.h_2.a_4;
            c.a.z.e.f.j_2 single = new c.a.z.e.f.j_2(emptyList);
            i_2.d(single, "{\n                    Single.just(listOf())\n                }");
            return single;
        }
        return placesPresenter.router.fetchLocation(loginResponse.getUserId());
    }
}
