/*
 * Validates the typed credentials, posts them to the student login endpoint and, if the reply
 * carries a token, saves the session and replaces itself with MainActivity. Otherwise it shows the
 * server's message, or a fallback text, in errorText. The progress bar and the disabled button
 * mark the request in flight, and both callbacks reset them before doing anything else.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen. On success it stores the session (USER_LOGGED_IN, USER_ID, USER_TOKEN,
 * USER_NAME) and starts a fresh MainActivity, which reads USER_LOGGED_IN in onCreate.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * These view references are found once in onCreate, and every later method assumes they are
     * set.
     */
    private EditText email;
    private EditText password;
    private TextView errorText;
    private Button signIn;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        email = findViewById(R.id.login_email);
        password = findViewById(R.id.login_password);
        errorText = findViewById(R.id.login_error);
        signIn = findViewById(R.id.login_button);
        progressBar = findViewById(R.id.login_progress);
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });
    }

    /**
     * Checks the e-mail first and then the password, stopping at the first empty one so only that
     * field gets the error and the focus. The e-mail is trimmed, but the password is sent exactly
     * as typed, spaces included.
     */
    private void attemptLogin() {
        String emailText = email.getText().toString().trim();
        String passwordText = password.getText().toString();
        // Hides the error from an earlier attempt before the new one starts.
        errorText.setVisibility(View.GONE);
        if (emailText.isEmpty()) {
            email.setError("Please enter your e-mail or username");
            email.requestFocus();
            return;
        }
        if (passwordText.isEmpty()) {
            password.setError("Please enter your password");
            password.requestFocus();
            return;
        }
        App.hideKeyboard(this);
        // Disables signIn until a callback runs, so a second tap cannot send a duplicate request.
        showProgress(true);
        App.newClientRetrofit().create(ApplicantAPI.class).login(emailText, passwordText).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                showProgress(false);
                // All four checks are needed because a 2xx reply can still lack a body, data or a
                // token. If any of them is missing, the sign-in is treated as failed.
                if (response.isSuccessful() && response.body() != null && response.body().data != null
                        && response.body().data.token != null) {
                    App.db().putBoolean("USER_LOGGED_IN", true);
                    App.db().putInt("USER_ID", response.body().data.user_id);
                    App.db().putString("USER_TOKEN", response.body().data.token);
                    App.db().putString("USER_NAME", response.body().data.name);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // CLEAR_TOP with NEW_TASK starts MainActivity afresh so it reads the new
                    // session, and finish() then drops this screen so Back does not return to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    String message = "Sign in failed. Please check your e-mail and password.";
                    // If the error body is missing, is not JSON or has no message key, the
                    // exception is swallowed and the generic message stays.
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                    }
                    showError(message);
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                showProgress(false);
                // No response exists here, so only a generic message can be shown.
                showError("Could not reach the server. Please try again.");
            }
        });
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        signIn.setEnabled(!show);
    }

    private void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
