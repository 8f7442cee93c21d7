package app.net.connection;

import java.io.IOException;

/**
 * Thrown when there's a failure to connect to a host.
 *
 * The exception holds prior exceptions occurred for using the route to the host.
 * Please note that the [firstException] and the [lastException] can be the same instance
 * if there's been only one attempt to connect to the host.
 */
public final class RouteException extends RuntimeException {

  public final IOException firstException;
  /**
   * Starts as the same instance as firstException; only this field can be reassigned.
   */
  public IOException lastException;

  public RouteException(IOException cause) {
    super(cause);
    firstException = cause;
    lastException = cause;
  }
}
