// Stand-in for androidx.room:room-rxjava2's EmptyResultSetException (room-rxjava2 2.2.x is not served):
// thrown by Room-generated Single queries whose result set is empty.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
