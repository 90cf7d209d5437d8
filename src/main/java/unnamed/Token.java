package unnamed;

/**
 * A piece read from a bit stream, remembering the bit position where reading goes on after it.
 */
public abstract class Token {

  public final int newPosition;

  public Token(int newPosition) {
    this.newPosition = newPosition;
  }
}
