package garlelia.com.consultancymanageradmin.Model.Chat;

import java.io.File;

/**
 * A chat message. type is 0 for the student's own messages and 1 for the staff's. file and
 * is_image belong only to the local placeholder of a file being sent.
 */
public class GetMessage {
    public int id;
    public String content;
    public int is_attachment;
    public String attachment;
    public int type;
    public String time;
    public String read_at;
    public String created_at;
    public transient File file;
    public transient boolean is_image;

    /** Placeholder for a picked file, shown until the server's copy arrives. */
    public GetMessage(String content, String attachment, boolean is_image, File file, int type, String created_at) {
        this.content = content;
        this.attachment = attachment;
        this.is_image = is_image;
        this.file = file;
        this.is_attachment = 1;
        this.type = type;
        this.created_at = created_at;
    }

    /** Placeholder for a typed message. */
    public GetMessage(String content, int type, String time, String created_at) {
        this.content = content;
        this.type = type;
        this.time = time;
        this.created_at = created_at;
    }
}
