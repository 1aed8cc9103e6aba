/*
 * The staff members for the chat list, wrapped under a data field.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

import java.util.List;

public class StaffNameListResponse {
    public List<StaffNameList> data;
}
