/*
 * Ties an AsyncTimeout to a socket: when the timeout fires the socket is closed, and timeouts are
 * reported as SocketTimeoutException carrying the triggering exception as cause when one is given.
 */
package io.source;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A timeout that closes its socket when the timeout is reached.
 */
final class SocketTimeout extends AsyncTimeout {
    private final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    protected void timedOut() {
        // Closing failures are only logged, so the timeout callback does not throw; an
        // AssertionError is rethrown unless Util.isBenignAssertion accepts it.
        try {
            socket.close();
        } catch (Exception e) {
            Logger logger = Logging.getLogger();
            logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (!Util.isBenignAssertion(e)) throw e;
            Logger logger = Logging.getLogger();
            logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
