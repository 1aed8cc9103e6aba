/*
 * Two asynchronous Retrofit calls, each on a new client from App, that update App.db when the
 * response is usable. A failed or incomplete response changes nothing, so earlier stored values
 * stay in place. fetchApplicantInfo also tells subscribers through EventBus once the new applicant
 * info is stored.
 */
package garlelia.com.consultancymanageradmin.Generic;

import org.greenrobot.eventbus.EventBus;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.EventBus.UserMergeEvent;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.Model.Login;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the signed-in user's stored state fresh: the applicant info and the bearer token.
 */
public class GetNewToken {

    /**
     * Stores the applicant as APPLICANT_INFO and IS_VERIFIED (1 or 0), then posts a UserMergeEvent
     * with the applicant's name and e-mail.
     */
    public static void fetchApplicantInfo() {
        // The request is for the stored USER_ID.
        App.newClientRetrofit().create(ApplicantAPI.class).getApplicantInfo(App.db().getInt("USER_ID"))
                .enqueue(new Callback<ApplicantResponse>() {
                    @Override
                    public void onResponse(Call<ApplicantResponse> call, Response<ApplicantResponse> response) {
                        // All four checks must pass; a response with success false stores nothing
                        // and posts nothing.
                        if (response.isSuccessful() && response.body() != null && response.body().success
                                && response.body().data != null) {
                            Applicant applicant = response.body().data;
                            App.db().putObject("APPLICANT_INFO", applicant);
                            // Kept as an int because Utilities.isAppVerified tests for 1.
                            App.db().putInt("IS_VERIFIED", applicant.is_app_verified ? 1 : 0);
                            // Posted after both writes, so a subscriber that reads APPLICANT_INFO
                            // gets the new data.
                            EventBus.getDefault().post(new UserMergeEvent(applicant.name, applicant.email));
                        }
                    }

                    // Failures are ignored; the stored info and IS_VERIFIED stay as they were.
                    @Override
                    public void onFailure(Call<ApplicantResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Exchanges the stored USER_TOKEN for a fresh one.
     */
    public static void getNewTokenAPI() {
        App.newClientRetrofit().create(ApplicantAPI.class).refreshToken().enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null
                        && response.body().data.token != null) {
                    // Replaced only when a token came back; otherwise the old one is kept.
                    App.db().putString("USER_TOKEN", response.body().data.token);
                }
            }

            // A network failure leaves the old token in place.
            @Override
            public void onFailure(Call<Login> call, Throwable t) {
            }
        });
    }
}
