package unnamed;

import java.io.Reader;

/** The lexer of a JsonParser under another name (see ConfigHolder). */
public class DetailsHolder extends ConfigHolder {
    public DetailsHolder(Reader reader) {
        super(reader);
    }
}
