/*
 * Unchecked exception whose string form is only its message.
 */
package com.quaneria.model.client.exceptions;

public class MessageException extends RuntimeException implements IGwtMessageException {
  private static final long serialVersionUID = 1L;

  public MessageException() {
  }
  public MessageException(String msg) {
    super(msg);
  }
  /**
   * A MessageException is returned as it is; any other exception becomes a new one carrying only
   * its message, with no cause attached.
   */
  public static MessageException wrap(Exception e) {
    if (e instanceof MessageException)
      return (MessageException)e;
    return new MessageException(e.getMessage());
  }
  @Override
  public String toString() {
    return getMessage();
  }
}
