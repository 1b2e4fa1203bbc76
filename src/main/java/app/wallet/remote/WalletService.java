package app.wallet.remote;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Downloads the wallet pass file of a loyalty card from the CRM.
 */
public interface WalletService {
    @Streaming
    @GET("crm/wallet")
    Single<ResponseBody> getCardFile(@Query("card") String cardNumber);
}
