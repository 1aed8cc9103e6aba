/*
 * Declares the student's chat calls. They list the staff along with any existing session, create a
 * session for a student and staff pair, page through a session's chats, mark them read, and send
 * text or a file. Every call scoped to a session takes the session as a string id in the path and
 * names the student in the student_id query parameter.
 */
package garlelia.com.consultancymanageradmin.API;

import garlelia.com.consultancymanageradmin.Model.Chat.GetMessageResponse;
import garlelia.com.consultancymanageradmin.Model.Chat.Session;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The student API (App.newClientRetrofit): chat between the student (USER_ID) and the staff.
 */
public interface StaffMessageAPI {

    /** Every staff member, with the session the student has with them (if any). */
    @GET("staff/{studentId}")
    Call<StaffNameListResponse> getStaffNameList(@Path("studentId") int studentId);

    /**
     * Creates the session between one student and one staff member, with both ids sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("sessions")
    Call<Session> createSession(@Field("student_id") int studentId, @Field("staff_id") int staffId);

    /**
     * Fetches one page of the session's messages. The page number travels as a query parameter, so
     * page size and order are set by the server.
     */
    @GET("sessions/{sessionId}/chats")
    Call<GetMessageResponse> getMessage(@Path("sessionId") String sessionId, @Query("student_id") int studentId,
                                        @Query("page") int page);

    /** Marks the staff's messages in the session as read by the student. */
    @POST("sessions/{sessionId}/read")
    Call<ResponseBody> readMessage(@Path("sessionId") String sessionId, @Query("student_id") int studentId);

    /**
     * Text message: content and receiver_id go in the form body, while student_id stays in the
     * query string.
     */
    @FormUrlEncoded
    @POST("sessions/{sessionId}/chats")
    Call<ResponseBody> sendMessage(@Path("sessionId") String sessionId, @Query("student_id") int studentId,
                                   @Field("content") String content, @Field("receiver_id") int receiverId);

    /**
     * File message as multipart: the file is one part and receiver_id is a second, plain-text
     * part. Unlike sendMessage, no form fields are used.
     */
    @Multipart
    @POST("sessions/{sessionId}/files")
    Call<ResponseBody> sendFileInMessage(@Path("sessionId") String sessionId, @Query("student_id") int studentId,
                                         @Part MultipartBody.Part content, @Part("receiver_id") RequestBody receiverId);
}
