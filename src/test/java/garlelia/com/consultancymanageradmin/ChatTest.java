/*
 * Drives the chat screens of MainActivity under Robolectric against the Stubs server, which is
 * reset before every test. Tests sign in as user 7 and reach the chat list by clicking the parent
 * of the static chatNotificationTV badge, or reach the chat screen by launching with notification
 * extras. They then poll with waitFor until network answers and Pusher channel events have reached
 * the views. Server-side changes such as staff going online, staff messages and read events are
 * triggered through Stubs. Results are checked both in the RecyclerViews and by calling
 * StaffMessageAPI directly, and private fields such as the fragments' pusher and
 * SwipeRefreshLayout's listener are read by reflection through field.
 */
package garlelia.com.consultancymanageradmin;

import static garlelia.com.consultancymanageradmin.TestSupport.current;
import static garlelia.com.consultancymanageradmin.TestSupport.endActivities;
import static garlelia.com.consultancymanageradmin.TestSupport.idle;
import static garlelia.com.consultancymanageradmin.TestSupport.launch;
import static garlelia.com.consultancymanageradmin.TestSupport.signIn;
import static garlelia.com.consultancymanageradmin.TestSupport.text;
import static garlelia.com.consultancymanageradmin.TestSupport.waitFor;
import static garlelia.com.consultancymanageradmin.TestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.pusher.client.Pusher;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Chat.ChatListFragment;
import garlelia.com.consultancymanageradmin.Chat.MessageAdapter;
import garlelia.com.consultancymanageradmin.Model.Chat.GetMessage;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import stubserver.Stubs;

/** The chat from MainActivity on the stand-ins: jane (id 7) has sessions 12 (2 unread, 18 messages) and 13 (1 unread). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatTest {

    @Before
    public void setUp() {
        // Puts the server data back to its start, so sessions created or messages sent by one test
        // do not shift the counts another test asserts.
        Stubs.reset();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test even when an assertion failed, so activities launched by
        // one test are ended before the next begins.
        endActivities();
    }

    @Test
    public void badgeCountsUnreadSessionsAndOpensTheListOrLogin() throws Exception {
        // No signIn has run yet, so the badge tap must start LoginActivity instead of opening the
        // list.
        Activity out = launch(MainActivity.class, null).get();
        idle();
        ((View) MainActivity.chatNotificationTV.getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // A second MainActivity, now signed in. Session 12 has 2 unread messages and session 13
        // has 1, so a badge reading 2 counts sessions with unread messages rather than adding up
        // the 3 unread messages.
        final MainActivity main = signedIn(null);
        // Polled because the counts arrive from the network; both the toolbar badge and the home
        // grid's Messages cell must show 2 before the test goes on.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "2".equals(MainActivity.chatNotificationTV.getText().toString()) && "2".equals(gridBadge(main));
            }
        });
        assertEquals(View.VISIBLE, MainActivity.chatNotificationTV.getVisibility());
        ((View) MainActivity.chatNotificationTV.getParent()).performClick();
        idle();
        // Signed in, the same tap replaces the shown fragment with the chat list instead of
        // starting the login screen.
        assertTrue(current(main) instanceof ChatListFragment);
    }

    @Test
    public void chatListShowsConversationsAndTapOpensThatSession() throws Exception {
        MainActivity main = openChatList();
        final RecyclerView list = main.findViewById(R.id.chat_list_recycler);
        // Two rows, one for each of user 7's sessions.
        waitForRows(list, 2);
        // staff 5 has no session: not listed
        assertEquals("Sita Karki", text(list.getChildAt(0), R.id.name));
        assertEquals("Bring your passport and two photos.", text(list.getChildAt(0), R.id.message));
        assertEquals("2", text(list.getChildAt(0), R.id.unread_count));
        assertEquals("John Smith", text(list.getChildAt(1), R.id.name));
        // The second row is session 13; its tap passes SESSION_ID as the String "13" and USER_ID
        // as the int 4, the other party's id.
        list.getChildAt(1).performClick();
        idle();
        assertTrue(current(main) instanceof ChatFragment);
        assertEquals("13", current(main).getArguments().getString("SESSION_ID"));
        assertEquals(4, current(main).getArguments().getInt("USER_ID"));
    }

    @Test
    public void chatListRowWithoutMessagesOpensItsOwnSession() throws Exception {
        signIn(7, "token-jane-7");
        // Creates a session between user 7 and staff 5 through the API before the list opens, so
        // that staff member now has a session holding no messages.
        String session = App.newClientRetrofit().create(StaffMessageAPI.class).createSession(7, 5).execute().body().id;
        MainActivity main = openChatList();
        final RecyclerView list = main.findViewById(R.id.chat_list_recycler);
        // Now three rows; the new session comes last and its message line is an empty string
        // rather than absent.
        waitForRows(list, 3);
        assertEquals("Maya Gurung", text(list.getChildAt(2), R.id.name));
        assertEquals("", text(list.getChildAt(2), R.id.message));
        list.getChildAt(2).performClick();
        idle();
        assertTrue(current(main) instanceof ChatFragment);
        // The chat gets the id createSession returned, so the row opened its existing session
        // instead of creating another.
        assertEquals(session, current(main).getArguments().getString("SESSION_ID"));
    }

    @Test
    public void staffListSearchesShowsWhoIsOnlineAndStartsANewChat() throws Exception {
        // Staff 3 is marked online before the list exists, so the first load must already show
        // that mark; the returned true means the server took the change.
        assertTrue(Stubs.staffOnline(3, true));
        final MainActivity main = openChatList();
        final RecyclerView staff = main.findViewById(R.id.staff_list_recycler);
        // Sita (3) was online before the list opened; Maya (5) comes online once it is open
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Row 0 is staff 3; rows 1 and 2 must start without the online mark.
                return staff.getChildCount() == 3 && online(staff, 0);
            }
        });
        assertTrue(!online(staff, 1) && !online(staff, 2));
        // The list fragment's private Pusher is read by reflection, and the test waits for its
        // presence channel to be subscribed so the online event sent next is not missed.
        final Pusher pusher = (Pusher) field(ChatListFragment.class, "pusher").get(current(main));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pusher.getPresenceChannel("presence-Student-Chat").isSubscribed();
            }
        });
        // Staff 5, shown in row 2, comes online and then goes offline; its row follows each event
        // while row 0 keeps its mark.
        assertTrue(Stubs.staffOnline(5, true));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return online(staff, 2);
            }
        });
        assertTrue(Stubs.staffOnline(5, false));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !online(staff, 2) && online(staff, 0);
            }
        });

        SearchView search = main.findViewById(R.id.staff_search);
        // The match ignores case: "GUR" leaves one row. Passing false filters without submitting
        // the query; clearing it brings back all three rows.
        search.setQuery("GUR", false);
        idle();
        assertEquals(1, staff.getChildCount());
        assertEquals("Maya Gurung", text(staff.getChildAt(0), R.id.name));
        search.setQuery("", false);
        idle();
        assertEquals(3, staff.getChildCount());

        // Maya has no session with jane: the tap creates one, then opens its chat
        staff.getChildAt(2).performClick();
        // Polled because a staff member without a session is opened only after the createSession
        // answer arrives.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(main) instanceof ChatFragment;
            }
        });
        final String session = current(main).getArguments().getString("SESSION_ID");
        assertEquals(5, current(main).getArguments().getInt("USER_ID"));
        // The server's list for user 7 now has a session at index 2 whose id equals the SESSION_ID
        // handed to the chat.
        List<StaffNameList> all = App.newClientRetrofit().create(StaffMessageAPI.class).getStaffNameList(7).execute().body().data;
        assertEquals(session, all.get(2).session.id);
        // a read event in the still empty chat throws on no thread (on a phone that ends the app)
        final Pusher chatPusher = (Pusher) field(ChatFragment.class, "pusher").get(current(main));
        // Waits for the public Chat.<session> channel so the read event sent below reaches this
        // chat.
        waitFor(() -> chatPusher.getChannel("Chat." + session).isSubscribed());
        // A copy-on-write list because the handler may be called on another thread while this
        // thread reads it.
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the default handler so an exception on any thread without its own handler is
        // recorded rather than ending the run; the finally puts the previous handler back even if
        // the block throws.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            assertTrue(Stubs.staffReads(session));
            // Gives the event a second to arrive and be handled before idle and the check.
            Thread.sleep(1000);
            idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Comparing the list's text with "[]" makes a failing assertion print the caught
        // exceptions.
        assertEquals("[]", uncaught.toString());
        ((EditText) main.findViewById(R.id.inputMessage)).setText("Hello Maya");
        main.findViewById(R.id.sendMessage).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                List<GetMessage> stored = App.newClientRetrofit().create(StaffMessageAPI.class).getMessage(session, 7, 1).execute().body().chats;
                return stored.size() == 1 && stored.get(0).content.equals("Hello Maya");
            }
        });
    }

    @Test
    public void newChatOpensWhenTheSessionAnswerComesWhileInTheBackground() throws Exception {
        signIn(7, "token-jane-7");
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        final MainActivity main = controller.get();
        idle();
        ((View) MainActivity.chatNotificationTV.getParent()).performClick();
        idle();
        final RecyclerView staff = main.findViewById(R.id.staff_list_recycler);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return staff.getChildCount() == 3;
            }
        });
        // Maya has no session: the tap asks for one, and the user leaves the app before the answer
        staff.getChildAt(2).performClick();
        // Pausing, saving state and stopping right after the tap makes the createSession answer
        // arrive while the activity is stopped after onSaveInstanceState; the chat must still
        // become the current fragment.
        controller.pause().saveInstanceState(new Bundle()).stop();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(main) instanceof ChatFragment;
            }
        });
        // Back in the foreground, the chat is for staff 5 and its view is actually on screen.
        controller.restart().resume();
        idle();
        assertEquals(5, current(main).getArguments().getInt("USER_ID"));
        assertTrue(current(main).getView().isShown());
    }

    @Test
    public void newMessageNotificationOpensChatWhichLoadsPagesAndMarksRead() throws Exception {
        MainActivity main = openChatFromNotification();
        final RecyclerView messages = main.findViewById(R.id.messageRecyclerView);
        // The first page holds 15 of session 12's 18 messages.
        assertEquals(15, messages(messages).size());
        // newest at the bottom: a staff message under the staff name, an own one with its read state
        View last = messages.getChildAt(messages.getChildCount() - 1);
        assertEquals("Bring your passport and two photos.", text(last, R.id.message_text));
        assertEquals("Sita Karki", text(last, R.id.message_name));
        // Adapter position 12 is an own message; its message_seen view is visible, showing its
        // read state.
        View own = messages.findViewHolderForAdapterPosition(12).itemView;
        assertEquals("Okay, I will wait.", text(own, R.id.message_text));
        assertEquals(View.VISIBLE, own.findViewById(R.id.message_seen).getVisibility());

        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener").get(swipe)).onRefresh();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return messages(messages).size() == 18;
            }
        });
        // 18 = 15 + the 3 older messages, which are put in front so index 0 is the session's first
        // message.
        assertEquals("Hello Jane, welcome to Lotus Advisors. I am Sita, your counsellor.", messages(messages).get(0).content);
        List<StaffNameList> staff = App.newClientRetrofit().create(StaffMessageAPI.class).getStaffNameList(7).execute().body().data;
        // Opening session 12 marked it read on the server: its unread count fell from 2 to 0,
        // while session 13 keeps its 1.
        assertEquals(0, staff.get(0).session.unreadCount);
        assertEquals(1, staff.get(1).session.unreadCount);
    }

    @Test
    public void sendsTextAndRefusesAnEmptyOne() throws Exception {
        MainActivity main = openChatFromNotification();
        final RecyclerView messages = main.findViewById(R.id.messageRecyclerView);
        EditText input = main.findViewById(R.id.inputMessage);
        // Text of only spaces counts as empty: a toast is shown and the list stays at 15.
        input.setText("   ");
        main.findViewById(R.id.sendMessage).performClick();
        assertEquals("Please type some message", ShadowToast.getTextOfLatestToast());
        assertEquals(15, messages(messages).size());

        input.setText("See you on Sunday");
        main.findViewById(R.id.sendMessage).performClick();
        // Checked at once, without waiting: the text is added to the list before the server
        // answers.
        assertEquals("See you on Sunday", last(messages).content);
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Polls page 1 of session 12 on the server until its newest message is this text
                // with type 0.
                List<GetMessage> stored = App.newClientRetrofit().create(StaffMessageAPI.class).getMessage("12", 7, 1).execute().body().chats;
                GetMessage newest = stored.get(stored.size() - 1);
                return newest.content.equals("See you on Sunday") && newest.type == 0;
            }
        });

        // the network fails while a text is sent: the user is told and it is not shown as sent
        waitFor(() -> last(messages).id > 0 && "See you on Sunday".equals(last(messages).content));
        Stubs.dropTexts(true);
        input.setText("Is the office open?");
        main.findViewById(R.id.sendMessage).performClick();
        // The error toast carries a custom view that is a TextView, so its text is read from that
        // view.
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() instanceof TextView);
        assertEquals("There was something wrong while sending your message. Please try again!",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The failed text is not left as the last message; the previous one still is.
        assertEquals("See you on Sunday", last(messages).content);
    }

    @Test
    public void sendsAPickedImageAsMultipart() throws Exception {
        MainActivity main = openChatFromNotification();
        final RecyclerView messages = main.findViewById(R.id.messageRecyclerView);
        File picked = new File(main.getCacheDir(), "transcript.jpg");
        // Writes a real 40 by 30 JPEG so the picked file can be read as an image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // Feeds the chat fragment the picker result directly with request code 1; the preview
        // layout becoming visible shows the file was taken.
        current(main).onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageLayout).getVisibility());
        main.findViewById(R.id.sendMessage).performClick();
        // Right after the tap the local message already holds the file, before the upload answers.
        assertTrue(last(messages).file != null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The server's answer then sets is_attachment to 1, the file name as content and a
                // stored path ending in .jpg.
                return last(messages).is_attachment == 1 && "transcript.jpg".equals(last(messages).content)
                        && last(messages).attachment.endsWith(".jpg");
            }
        });
        View row = messages.getChildAt(messages.getChildCount() - 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_image).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo's preview decodes the file
    public void aPhotoTakenWhileTheAppIsRecreatedReachesTheChatWithoutACrash() throws Exception {
        signIn(7, "token-jane-7");
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        final MainActivity main = controller.get();
        idle();
        ((View) MainActivity.chatNotificationTV.getParent()).performClick();
        idle();
        final RecyclerView list = main.findViewById(R.id.chat_list_recycler);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        idle();
        // as on a phone, the public folders lie in external storage (the camera's FileProvider root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // mkdirs returns false when the folder already exists, hence the second check.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        main.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult camera; // after the permission requests
        // Skips the permission requests the camera tap starts first, until the capture intent is
        // found.
        do camera = shadowOf(main).getNextStartedActivityForResult();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        // The camera tap created the photo file in that folder; the first file found there is
        // filled with a real JPEG as a camera would.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", dir.listFiles()[0]);
        // the camera app is open while the activity and its fragments are recreated, then its result
        // reaches the recreated chat, which must still know the photo's path
        controller.recreate();
        // The result goes to the recreated activity with null data; the test passes when this call
        // throws nothing.
        shadowOf(controller.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
    }

    @Test
    public void refreshesOnANewStaffMessageAndShowsTheReadEvent() throws Exception {
        MainActivity main = openChatFromNotification();
        final RecyclerView messages = main.findViewById(R.id.messageRecyclerView);
        // two new messages: both reloads of page 1 answer before the main thread runs, page 1 is shown once
        assertTrue(Stubs.staffSends("12", "Your documents arrived.") && Stubs.staffSends("12", "Your visa file is ready."));
        // Gives both message events and their page 1 reloads time to finish before the views are
        // checked.
        Thread.sleep(1500);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Your visa file is ready.".equals(last(messages).content);
            }
        });
        // Still 15 messages: each reload replaces page 1, so two reloads neither duplicate rows
        // nor grow the list.
        assertEquals(15, messages(messages).size());
        ((EditText) main.findViewById(R.id.inputMessage)).setText("Thank you");
        main.findViewById(R.id.sendMessage).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // An id above 0 shows the server has answered for the sent text.
                return last(messages).id > 0 && "Thank you".equals(last(messages).content);
            }
        });
        final View seen = messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.message_seen);
        // The staff member has not read the new message yet, so its seen mark is hidden until the
        // read event below.
        assertEquals(View.GONE, seen.getVisibility());
        assertTrue(Stubs.staffReads("12"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return seen.getVisibility() == View.VISIBLE;
            }
        });
    }

    private static MainActivity signedIn(Intent intent) {
        signIn(7, "token-jane-7");
        // Stores a user name for the screens to show, then launches with the given intent, which
        // may be null.
        App.db().putString("USER_NAME", "Jane Doe");
        return launch(MainActivity.class, intent).get();
    }

    /** Signed in as jane, the toolbar's chat badge opens the chat list. */
    private static MainActivity openChatList() {
        MainActivity main = signedIn(null);
        idle();
        ((View) MainActivity.chatNotificationTV.getParent()).performClick();
        idle();
        return main;
    }

    private static MainActivity openChatFromNotification() throws Exception {
        // These extras make MainActivity open the chat for session 12 with staff 3 directly, as a
        // new-message notification would.
        Intent intent = new Intent().putExtra("title", "New message").putExtra("sender_id", "3")
                .putExtra("sender_name", "Sita Karki").putExtra("session_id", "12");
        final MainActivity main = signedIn(intent);
        assertTrue(current(main) instanceof ChatFragment);
        final RecyclerView messages = main.findViewById(R.id.messageRecyclerView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return messages.getAdapter() != null && messages.getChildCount() > 0;
            }
        });
        // live events and typing need the public and the private channel (the first connection is slow)
        final Pusher pusher = (Pusher) field(ChatFragment.class, "pusher").get(current(main));
        // Typing and live events need both the public Chat.12 and the private-Chat.12 channel; the
        // second argument is passed through to waitFor, whose result is asserted.
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pusher.getChannel("Chat.12").isSubscribed() && pusher.getPrivateChannel("private-Chat.12").isSubscribed();
            }
        }, 400));
        return main;
    }

    private static List<GetMessage> messages(RecyclerView recyclerView) {
        // Expects the list's adapter to be a MessageAdapter; getMessageList gives the messages in
        // display order, oldest first.
        return ((MessageAdapter) recyclerView.getAdapter()).getMessageList();
    }

    private static GetMessage last(RecyclerView recyclerView) {
        // Assumes at least one message; an empty list throws here.
        List<GetMessage> list = messages(recyclerView);
        return list.get(list.size() - 1);
    }

    private static boolean online(RecyclerView staff, int row) {
        // A staff row counts as online only while its online_visibility view is VISIBLE.
        return staff.getChildAt(row).findViewById(R.id.online_visibility).getVisibility() == View.VISIBLE;
    }

    /**
     * Finds the Messages cell among the grid's laid-out children; returns its badge text when the
     * badge is visible, and null when it is hidden, the cell is not laid out, or the grid is
     * missing.
     */
    private static String gridBadge(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.categories);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            if ("Messages".equals(text(grid.getChildAt(i), R.id.home_category_name))) {
                TextView badge = grid.getChildAt(i).findViewById(R.id.home_category_badge);
                return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared on that exact class, not inherited ones;
        // setAccessible lets private ones be read.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
