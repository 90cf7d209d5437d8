/*
 * Pairs a token type, passed to Token, with the one character it carries.
 */
package unnamed;

public final class CharToken extends Token {

	public final char symbol;

	public CharToken(int type, char symbol) {
		super(type);
		this.symbol = symbol;
	}
}
