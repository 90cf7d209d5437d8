package unnamed;

import java.io.Reader;

/** The lexer of a JsonParser under another name. */
public class ConfigHolder extends JsonLexer {
    public ConfigHolder(Reader reader) {
        super(reader);
    }

    public ConfigHolder() {
        super(null);
    }
}
