/*
 * Builds SQL that stores the given identity hash in room_master_table's row with id 42.
 */
package app.db;

public abstract class RoomMasterQueries {
    public static String insertIdentityHash(String identityHash) {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')";
    }
}
