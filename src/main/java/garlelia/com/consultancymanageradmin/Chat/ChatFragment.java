/*
 * Runs one staff chat session: it loads the conversation page by page, sends text and files, and
 * refreshes live through a Pusher connection. onCreateView reads the session arguments, marks the
 * session read, requests page 1 and then wires the views and the socket. Every message that
 * arrives goes into messagesList, which is re-sorted and wrapped in a newly built MessageAdapter
 * each time. A new-message event on the session channel triggers a page-1 reload, and a read event
 * marks every shown message as read. The boolean flags firstLoad, sendFromMessage, isFromPusher
 * and isFileSelected are shared between the button listeners, the network callbacks and the socket
 * listeners, and they decide when the list scrolls and what the send button sends.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;
import com.valdesekamdem.library.mdtoast.MDToast;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.FileUtils;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Model.Chat.GetMessage;
import garlelia.com.consultancymanageradmin.Model.Chat.GetMessageResponse;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.option.HomeDesignForOptionFragment;

public class ChatFragment extends Fragment implements OnBackPressed{
    /**
     * Request code that onActivityResult uses to tell a camera capture apart from a file-picker
     * result.
     */
    private static final int CAMERA_REQUEST_CODE = 1450;
    private String selectedFilePath;
    private static final int REQUEST_WRITE_PERMISSION = 786;
    private Context context;
    /**
     * Image suffixes are matched with endsWith against the whole path and are case-sensitive. A
     * path ending ".JPG" therefore matches none of them.
     */
    private String[] extensions = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    /**
     * Documents with these suffixes are listed and uploaded as soon as they are picked. They are
     * never previewed and never wait for the send button.
     */
    private String[] docExtensions = {".docx", ".doc", ".pdf"};
    /**
     * The file picker uses this code, and so does the storage permission request in
     * requestStoragePermission.
     */
    private static final int RESULT_LOAD_FILES = 1;
    private File file;
    private int id;
    private String name;
    private String session_id;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private MessageAdapter adapter;
    /**
     * Every source of messages writes into this list: server pages, local placeholders and picked
     * files. Each adapter built in this class wraps it.
     */
    private List<GetMessage> messagesList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * When true, the send button uploads file instead of sending the typed text.
     */
    private Boolean isFileSelected = false;
    private String cameraFilePath;
    /**
     * The "from" argument overwrites this in onCreateView. onResume compares it with
     * "notification" to choose between hiding the action bar and setting the title.
     */
    private String fromNotification = "abc";
    /**
     * The next page to request on swipe-refresh. It is set to page + 1 only when the server
     * reports more pages.
     */
    private int pageNo;
    private int currentPage;
    private String privateChatEvent = "App\\Events\\PrivateChatEvent";
    private String msgReadEvent = "App\\Events\\MsgReadEvent";
    private Boolean hasNextPage = false;
    Pusher pusher;
    PrivateChannel privateChannel;
    private int totalPage = 0;
    /**
     * Set to false after the first non-empty page has been scrolled to the bottom, so older pages
     * loaded later do not jump the view.
     */
    private boolean firstLoad = true;
    private boolean sendFromMessage = false; //these codes are used for recycler view to scroll to bottom position
    private boolean isFromPusher = false;
    @BindView(R.id.messageRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.inputMessage)
    EditText inputMessage;
    @BindView(R.id.sendMessage)
    ImageButton sendMessage;
    @BindView(R.id.isSeen)
    TextView isSeen;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.camera)
    ImageView camera;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.imageLayout)
    RelativeLayout imageLayout;
    @BindView(R.id.selectedImage)
    ImageView selectedImage;
    @BindView(R.id.cross)
    ImageView cross;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.noMsgTv)
    TextView emptyText;
    @BindView(R.id.seenLayout)
    RelativeLayout seenLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    public ChatFragment() {

    }

    /**
     * setHasOptionsMenu(true) is what makes onPrepareOptionsMenu run for this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) cameraFilePath = savedInstanceState.getString("cameraFilePath");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlast this instance; its result comes to the recreated one.
        outState.putString("cameraFilePath", cameraFilePath);
    }

    /**
     * The argument reads must come before any network call, because getMessage, readMessage and
     * setUpPusher all use session_id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        if (getActivity() != null) {
            // If there are no arguments, the NullPointerException is swallowed. id then stays 0,
            // name and session_id stay null, and fromNotification keeps its default.
            try {
                id = getArguments().getInt("USER_ID");
                // STAFF_ID holds the open chat partner's id while this fragment lives. onDestroy
                // resets it to 0.
                App.db().putInt("STAFF_ID",id);
                name = getArguments().getString("NAME");
                session_id = getArguments().getString("SESSION_ID");
                // A missing "from" key gives null here. onResume treats that the same as any value
                // other than "notification".
                fromNotification = getArguments().getString("from");
                getActivity().setTitle(name);
            } catch (NullPointerException ne) {
            }
        }

        // The page-1 response starts a fresh list of its own.
        // The listeners and the layout manager exist before that response arrives.
        readMessage();
        getMessage(1);
        inits();
        setUpRecyclerView();
        setUpPusher();
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Tells the server that the current user has read this session. The reply is only logged and a
     * failure is ignored, so callers never wait on it.
     */
    private void readMessage() {
        // This swaps in a new empty list as soon as it is called; a page-1 response replaces it
        // with its own.
        messagesList = new ArrayList<>();
        App.newClientRetrofit().create(StaffMessageAPI.class).readMessage(session_id,App.db().getInt("USER_ID"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            Log.d("abc", "onResponse: send message");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Clearing STAFF_ID to 0 records that no chat partner is open any more.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        App.db().putInt("STAFF_ID", 0);
    }

    /**
     * Uploads file as a multipart form. The "content" part carries the file, and the receiver id
     * goes as a text/plain part. If file is null, a NullPointerException is thrown before any
     * request is made and the catch drops it without a message.
     */
    private void sendFile() {
        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part filepart = MultipartBody.Part.createFormData("content", file.getName(), requestBody);
            RequestBody receiverId = RequestBody.create(MediaType.parse("text/plain"), id + "");
            Log.d("lol", "sendFile: " + receiverId.toString());
            App.newClientRetrofit().create(StaffMessageAPI.class).sendFileInMessage(session_id,App.db().getInt("USER_ID"), filepart, receiverId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Success and any status other than 500 both clear the selection. A 500 shows
                    // the error dialog and leaves isFileSelected unchanged.
                    if (response.isSuccessful() && response.body() != null) {
                        isFileSelected = false;
                    } else if (response.code() == 500) {
                        errorMessageDialog();
                    } else {
                        isFileSelected = false;
                        try {
                            MDToast.makeText(context, "There was something wrong while uploading your file. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                        }catch (Exception e){
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }catch (NullPointerException n){
        }
    }

    /**
     * A new LinearLayoutManager is built and attached on each call. The layoutManager field must
     * stay the attached one, because moveScroll scrolls through it.
     */
    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Fetches one page of the conversation. Example: page 1 returns current_page 1 and total_pages
     * 3, so pageNo becomes 2 and hasNextPage true. A swipe then requests page 2, which sets pageNo
     * to 3. Page 3 sets hasNextPage to false, and after that a swipe only disables the refresh
     * control.
     */
    private void getMessage(final int page) {
        App.newClientRetrofit().create(StaffMessageAPI.class).getMessage(session_id,App.db().getInt("USER_ID"), page)
                .enqueue(new Callback<GetMessageResponse>() {
                    @Override
                    public void onResponse(Call<GetMessageResponse> call, Response<GetMessageResponse> response) {
                        // Any successful HTTP reply hides the spinner and shows the list, even
                        // when it carries no chats. An empty page leaves the list, the adapter and
                        // the paging state untouched.
                        if (response.isSuccessful() && response.body() != null) {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            if (response.body().chats != null && response.body().chats.size() > 0) {
                                totalPage = response.body().meta.total_pages;
                                currentPage = response.body().meta.current_page;
                                if (currentPage < totalPage) {
                                    pageNo = page + 1;
                                    hasNextPage = true;
                                } else {
                                    hasNextPage = false;
                                }

                                // Page 1 starts a fresh list when it arrives, so two reloads in
                                // flight do not both append to one list. Older pages are appended
                                // and the whole list is re-sorted, so page order does not matter.
                                // created_at is compared as a string, so its format sets the order.
                                if (page == 1) messagesList = new ArrayList<>();
                                // Appending and then sorting lets an older page land above
                                // messages that are already shown.
                                messagesList.addAll(response.body().chats);
                                // oldest first
                                Collections.sort(messagesList, new Comparator<GetMessage>() {
                                    @Override
                                    public int compare(GetMessage o1, GetMessage o2) {
                                        return o1.created_at.compareTo(o2.created_at);
                                    }
                                });
                                // The adapter is rebuilt around the same list object rather than
                                // updated in place. setUpRecyclerView also installs a fresh layout
                                // manager.
                                adapter = new MessageAdapter(getContext(), messagesList, name);
                                setUpRecyclerView();
                                // Only the first load, a text just sent, or a socket-triggered
                                // reload jumps to the last message. A swipe-loaded older page
                                // keeps the current position. Each flag is used once and then
                                // cleared.
                                if (firstLoad || sendFromMessage || isFromPusher) {
                                    recyclerView.scrollToPosition(messagesList.size() - 1);
                                    firstLoad = false;
                                    sendFromMessage = false;
                                    isFromPusher = false;
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // Swipe-refresh is turned off while a page request is pending and
                                // is turned back on only here, when a page with messages arrives.
                                swipeRefreshLayout.setEnabled(true);

                            } else if (response.code() == 429) {
                                getMessage(1);
                            }

                        } else {
                            // An unsuccessful reply still hides the spinner and shows whatever the
                            // list already holds.
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetMessageResponse> call, Throwable t) {
                        // On a transport failure only the spinner is hidden. The list's visibility
                        // is not changed here.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /** The connection to the messaging server, not yet connected; ChatListFragment uses it too. */
    static Pusher newPusher() {
        // The authorizer signs private and presence channel subscriptions with the user's bearer
        // token.
        HttpAuthorizer authorizer = new HttpAuthorizer("https://messaging.example/student/broadcasting/auth");

        PusherOptions options = new PusherOptions();
        options.setCluster("mt1");
        options.setWssPort(6001);
        options.setEncrypted(true);
        options.setHost("messaging.example");
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The token is read once, when this builds the object, so a token saved later needs a new
        // instance.
        headers.put("Authorization", "Bearer " + App.db().getString("USER_TOKEN"));
        authorizer.setHeaders(headers);
        options.setAuthorizer(authorizer);
        // The returned client is not connected yet, and each caller connects it itself.
        return new Pusher("YOUR_PUSHER_APP_KEY", options);
    }

    /**
     * Builds and connects a new client for this view, then joins three channels. The public
     * "Chat.<session>" channel receives new-message and read events. The private
     * "private-Chat.<session>" channel carries typing signals. The shared presence channel is the
     * third. onDestroyView disconnects the client.
     */
    private void setUpPusher() {
        pusher = newPusher();

        pusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                Log.d("hi", "onConnectionStateChange: " + change.getCurrentState() + " previous " + change.getPreviousState());
                Log.d("hi", "onCreateView:connection " + pusher.getConnection().getSocketId() + "state" + pusher.getConnection().getState());
            }

            @Override
            public void onError(String message, String code, Exception e) {

            }
        });


        // Both server events for this session are bound on this public channel, not on the private
        // one.
        Channel channel = pusher.subscribe("Chat." + session_id);

        // The private channel reference is kept, because onTextChanged triggers client-typing
        // events through it.
        privateChannel = pusher.subscribePrivate("private-Chat." + session_id, new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {

            }

            @Override
            public void onSubscriptionSucceeded(String s) {

            }

            @Override
            public void onEvent(PusherEvent pusherEvent) {

            }
        });

        channel.bind(privateChatEvent, new SubscriptionEventListener() {
            @Override
            public void onEvent(PusherEvent event) {
                // The list is reset and isFromPusher is raised before the reload, so the page-1
                // reply scrolls to the bottom. Read events are ignored until that reply is
                // handled.
                messagesList = new ArrayList<>();
                isFromPusher = true;
                getMessage(1);
                // The incoming message arrived while this chat was open, so it is marked read at
                // once.
                readMessage();
            }
        });

        channel.bind(msgReadEvent, new SubscriptionEventListener() {
            @Override
            public void onEvent(PusherEvent event) {
                // While a refetch started by a new-message event is pending, read receipts are
                // skipped, because the fresh page brings its own read_at values. An event still
                // arriving after the fragment has left its activity has nothing to refresh.
                if (!isFromPusher && getActivity() != null) {
                    // Pusher delivers events off the main thread, so the list change and the
                    // adapter refresh are posted to the UI thread. Before a page with messages has
                    // loaded there is no adapter and nothing to mark.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter == null) return;
                            // A non-null read_at is shown as read for every message, including
                            // local placeholders.
                            for (GetMessage chat : adapter.getMessageList()) {
                                chat.read_at = "read";
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // Incoming typing signals on the private channel are bound here, but the handler does
        // nothing with them.
        privateChannel.bind("client-typing", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {

            }

            @Override
            public void onSubscriptionSucceeded(String s) {

            }

            @Override
            public void onEvent(PusherEvent pusherEvent) {

            }
        });
        // On joining, each user already present is passed to userSubscribed, which does nothing.
        pusher.subscribePresence("presence-Student-Chat", new PresenceChannelEventListener() {
            @Override
            public void onUsersInformationReceived(String s, Set<User> set) {
                for (User user : set) {
                    userSubscribed(s, user);
                }
            }

            @Override
            public void userSubscribed(String s, User user) {
            }

            @Override
            public void userUnsubscribed(String s, User user) {
            }

            @Override
            public void onSubscriptionSucceeded(String s) {
                Log.d("abc", "userSubscribed:unsubsucc " + s);
            }

            @Override
            public void onEvent(PusherEvent pusherEvent) {
            }

            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                Log.d("abc", "userSubscribed:on auth" + s);
                Log.d("abc", "onAuthenticationFailure: " + e);
            }
        });
    }

    /**
     * Hides the call, chat and chat-notification menu items while this chat is shown.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem callMenu = menu.findItem(R.id.call);
        MenuItem chatMenu = menu.findItem(R.id.chat);
        MenuItem settings = menu.findItem(R.id.menu_chat_notification);
        callMenu.setVisible(false);
        chatMenu.setVisible(false);
        settings.setVisible(false);
    }



    /**
     * Wires every input on the chat screen. It has to run after ButterKnife has bound the views.
     */
    private void inits() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        calendar = Calendar.getInstance();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinning indicator is stopped after 100 ms whatever happens. The loading
                // state is shown by swipe-refresh staying disabled until getMessage brings it
                // back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // stopping swipe refresh
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 100);
                // Both branches disable swipe-refresh. When there is no next page, it stays
                // disabled until a later page with messages turns it back on.
                if (hasNextPage) {
                    swipeRefreshLayout.setEnabled(false);
                    getMessage(pageNo);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        inputMessageScroll();
        // The cross button drops the preview, clears the text box and shows it again.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMessage.getText().clear();
                imageLayout.setVisibility(View.GONE);
                inputMessage.setVisibility(View.VISIBLE);
            }
        });

        // Only the CAMERA permission is checked, but when it is missing the request asks for both
        // CAMERA and WRITE_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // createImageFile also stores cameraFilePath, which onActivityResult needs.
                    // Any failure, such as being unable to create the file, is swallowed, and then
                    // no camera opens.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.susankya.cmst_app.ved.provider", createImageFile()));
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                } catch (Exception e) {
                }
            }
        });

        // IME_FLAG_NO_ENTER_ACTION keeps the keyboard's enter key from acting as a send action, so
        // sending goes only through the button.
        inputMessage.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens right away, without waiting for the answer to the permission
                // request.
                requestStoragePermission();
                openFilePicker();
            }
        });

        inputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("ContentValues", "onTextChanged: " + App.db().getString("USER_NAME"));
                isFileSelected = false;
                // The last argument is the number of characters just inserted. Deletions report 0,
                // so they send no typing signal.
                if (i2 != 0) {
                    try {
                        // The client event carries the user's name as JSON. If the channel is not
                        // subscribed yet, the trigger fails silently.
                        privateChannel.trigger("client-typing", "{\"name\":\"" + App.db().getString("USER_NAME") + "\"}");
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An image is added to the list as a local entry straight away. Other non-document
                // files are uploaded without a local entry. Example: a path ending ".png" matches
                // one suffix, so one entry is added and the loop breaks.
                if (isFileSelected) {

                    for (String ext : extensions) {
                        if (selectedFilePath.endsWith(ext)) {
                            messagesList.add(new GetMessage(file.getName(), "null", true, file, 0, dateFormat.format(calendar.getTime())));
                            setUpAdapter();
                            break;
                        }
                    }
                    // The text box comes back and the preview is hidden before the upload starts,
                    // so the screen does not wait for the reply.
                    inputMessage.getText().clear();
                    imageLayout.setVisibility(View.GONE);
                    inputMessage.setVisibility(View.VISIBLE);
                    sendFile();
                } else {
                    // Whitespace-only input trims to empty. It gets a toast and is not sent.
                    String messageText = inputMessage.getText().toString().trim();
                    inputMessage.getText().clear();
                    if (messageText.isEmpty()) {
                        Toast.makeText(getContext(), "Please type some message", Toast.LENGTH_SHORT).show();
                    }

                    if (!TextUtils.isEmpty(messageText)) {
                        // The placeholder uses the same "yyyy-MM-dd HH:mm:ss" pattern as the sort
                        // key, so it sorts with its own timestamp.
                        GetMessage placeholder = new GetMessage(messageText, 0, "1 second ago", dateFormat.format(calendar.getTime()));
                        messagesList.add(placeholder);
                        setUpAdapter();
                        sendFromMessage = true;
                        // The placeholder object itself is passed on, so a failed send can remove
                        // exactly this entry.
                        sendMessageText(messageText, placeholder);
                    }
                }

            }
        });
    }

    /**
     * Tapping the text box asks moveScroll to keep the newest message visible when the keyboard
     * opens.
     */
    private void inputMessageScroll() {
        inputMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveScroll();
            }
        });
    }

    /**
     * Rebuilds the adapter and jumps to the last index. Example: with 5 messages it scrolls to
     * position 4. Callers add their item first, so the list is never empty here.
     */
    private void setUpAdapter() {
        adapter = new MessageAdapter(getContext(), messagesList, name);
        setUpRecyclerView();
        recyclerView.scrollToPosition(messagesList.size() - 1);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void sendMessageText(String messageText, final GetMessage placeholder) {
        // The server identifies the receiver by id, the partner's USER_ID argument.
        App.newClientRetrofit().create(StaffMessageAPI.class).sendMessage(session_id,App.db().getInt("USER_ID"), messageText, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A success is only logged, and the placeholder stays in place until a later
                // page-1 reload replaces the list. Statuses other than 500 are neither shown nor
                // removed.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("abc", "onResponse: success");
                } else if (response.code() == 500) {
                    errorMessageDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The text was not sent: its placeholder goes and the user is told.
                adapter.getMessageList().remove(placeholder);
                adapter.notifyDataSetChanged();
                MDToast.makeText(context, "There was something wrong while sending your message. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    /**
     * Shown when a send gets HTTP 500. Touching outside does not close it, and its OK button opens
     * MainActivity and then dismisses the dialog.
     */
    private void errorMessageDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title(R.string.error)
                .content(R.string.error_msg)
                .positiveText("Ok")
                .canceledOnTouchOutside(false)
                .positiveColor(getResources().getColor(R.color.colorBlue))
                .show();
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setType("*/*");
        String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword", "image/*", "application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), RESULT_LOAD_FILES);
    }

    /**
     * Only request code 786 reopens the picker here. Results for other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes to cameraFilePath, which was set before launch and is restored by
        // onCreate after recreation. This branch switches the input area to the preview and marks
        // the photo for the send button.
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
            imageLayout.setVisibility(View.VISIBLE);
            inputMessage.setVisibility(View.GONE);
            selectedImage.setImageURI(Uri.parse(cameraFilePath));

            Glide.with(getContext())
                    .load(Uri.parse(cameraFilePath))
                    .into(selectedImage);

            selectedFilePath = Uri.parse(cameraFilePath).getPath();

            File file = new File(selectedFilePath);
            try {
                // If compression throws, the photo is sent as taken.
                this.file = new Compressor(getContext()).compressToFile(file);
            } catch (Exception e) {
                this.file = file;
            }
            isFileSelected = true;

        }
        // Only a result that carries a content Uri is handled. FileUtils turns that Uri into a
        // file-system path, and if no path can be resolved, nothing happens.
        if (requestCode == RESULT_LOAD_FILES && resultCode == Activity.RESULT_OK && data.getData() != null) {
            // this.context is set in onAttach, so it is available whenever a result arrives.
            selectedFilePath = FileUtils.getPath(this.context, data.getData());
            if (selectedFilePath != null) {
                for (String ext : extensions) {
                    if (selectedFilePath.endsWith(ext)) {
                        imageLayout.setVisibility(View.VISIBLE);
                        inputMessage.setVisibility(View.GONE);
                        File file = new File(selectedFilePath);
                        try {
                            this.file = new Compressor(getContext()).compressToFile(file);
                        } catch (Exception e) {
                            this.file = file;
                        }

                        Glide.with(getContext())
                                .load(this.file)
                                .into(selectedImage);
                    }
                }
                // A document path goes straight into the list without a preview and is uploaded at
                // once.
                for (String ext : docExtensions) {
                    if (selectedFilePath.endsWith(ext)) {
                        this.file = new File(selectedFilePath);
                        messagesList.add(new GetMessage(file.getName(), "null", false, file, 0, dateFormat.format(calendar.getTime())));
                        setUpAdapter();
                        sendFile();
                        // already sent: nothing stays selected for the send button
                        return;
                    }
                }
                // This is set for every resolved path but a document's.
                isFileSelected = true;
            }

        }
    }

    /**
     * Makes a uniquely named JPEG in DCIM/Camera. createTempFile adds a random part between the
     * "JPEG_<yyyyMMdd_HHmmss>_" prefix and ".jpg", so two shots in the same second still get
     * different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        // This throws IOException if the directory is missing or cannot be written. The camera
        // click handler catches it.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // This is kept as a field for onActivityResult and in the saved state, so a recreated
        // instance has it too.
        cameraFilePath = "file://" + image.getAbsolutePath();
        Log.d("hello", "createImageFile: " + cameraFilePath);
        return image;
    }

    /**
     * When READ_EXTERNAL_STORAGE is missing, this asks for read and write storage under request
     * code 1 and returns. Any exception is only printed.
     */
    private void requestStoragePermission() {
        try {
            if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        RESULT_LOAD_FILES);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens until an adapter exists, because the last position comes from the adapter's
     * item count.
     */
    public void moveScroll() {
        if (recyclerView.getAdapter() != null) {
            // Each call adds one more layout listener; it removes itself once it has scrolled.
            recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // keyboard shown: keep the last message visible
                    if (bottom < oldBottom) {
                        recyclerView.removeOnLayoutChangeListener(this);
                        // The last position is read when the layout shrinks, not when the box was
                        // tapped, so messages added in between are counted.
                        final int lastAdapterItem = adapter.getItemCount() - 1;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                View lastChild = layoutManager.findViewByPosition(lastAdapterItem);
                                int bottom;
                                // If the last item has no view yet, a very large negative offset
                                // is used. Otherwise the offset is the negative of that item's
                                // height, for example -120 for a 120-pixel row.
                                if (lastChild == null) {
                                    bottom = -1000000;
                                } else {
                                    bottom =0 - lastChild.getHeight();
                                }

                                // The scroll is posted so it runs after the layout pass that the
                                // keyboard started.
                                layoutManager.scrollToPositionWithOffset(lastAdapterItem, bottom);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The socket lives only as long as the view. Recreating the view builds and connects a new
     * client in setUpPusher.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            pusher.disconnect();
        } catch (Exception e) {

        }
    }

    /**
     * The context is saved here, before onCreateView, and later casts of it to MainActivity depend
     * on the host being that activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opened from a notification, the chat hides the action bar. Otherwise the bar shows the
        // partner's name.
        if ("notification".equals(fromNotification)) {
            ((MainActivity) context).getSupportActionBar().hide();
        } else {
            ((MainActivity) context).getSupportActionBar().setTitle(name);
        }
    }

    /**
     * Back replaces the main container with the options home screen without adding to the back
     * stack, so this chat is not restored by a further back press.
     */
    @Override
    public void onBackPressed() {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesignForOptionFragment()).commit();
    }
}
