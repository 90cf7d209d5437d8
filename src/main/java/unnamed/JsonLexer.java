package unnamed;

import java.io.Reader;

/**
 * The JSON lexer JsonParser drives (json-simple 1.1.1's package-private Yylex, a JFlex scanner;
 * tables as in json-simple, Apache 2.0). position counts the chars before the current token.
 */
public class JsonLexer {
    public static final int[] LEXICAL_STATES = {0, 0, 1, 1};
    static final String CMAP = 
        "\11\0\1\7\1\7\2\0\1\7\22\0\1\7\1\0\1\11\10\0"+
        "\1\6\1\31\1\2\1\4\1\12\12\3\1\32\6\0\4\1\1\5"+
        "\1\1\24\0\1\27\1\10\1\30\3\0\1\22\1\13\2\1\1\21"+
        "\1\14\5\0\1\23\1\0\1\15\3\0\1\16\1\24\1\17\1\20"+
        "\5\0\1\25\1\0\1\26\uff82\0";
    public static final char[] CHAR_CLASSES = unpackChars(CMAP, 0x10000);
    static final String ACTION =
        "\2\0\2\1\1\2\1\3\1\4\3\1\1\5\1\6"+
        "\1\7\1\10\1\11\1\12\1\13\1\14\1\15\5\0"+
        "\1\14\1\16\1\17\1\20\1\21\1\22\1\23\1\24"+
        "\1\0\1\25\1\0\1\25\4\0\1\26\1\27\2\0"+
        "\1\30";
    public static final int[] STATE_ACTIONS = unpack(ACTION, 45);
    static final String ROWMAP =
        "\0\0\0\33\0\66\0\121\0\154\0\207\0\66\0\242"+
        "\0\275\0\330\0\66\0\66\0\66\0\66\0\66\0\66"+
        "\0\363\0\u010e\0\66\0\u0129\0\u0144\0\u015f\0\u017a\0\u0195"+
        "\0\66\0\66\0\66\0\66\0\66\0\66\0\66\0\66"+
        "\0\u01b0\0\u01cb\0\u01e6\0\u01e6\0\u0201\0\u021c\0\u0237\0\u0252"+
        "\0\66\0\66\0\u026d\0\u0288\0\66";
    public static final int[] ROW_OFFSETS = unpackPairs(ROWMAP, 45);
    public static final int[] TRANSITIONS = {
        2, 2, 3, 4, 2, 2, 2, 5, 2, 6,
        2, 2, 7, 8, 2, 9, 2, 2, 2, 2,
        2, 10, 11, 12, 13, 14, 15, 16, 16, 16,
        16, 16, 16, 16, 16, 17, 18, 16, 16, 16,
        16, 16, 16, 16, 16, 16, 16, 16, 16, 16,
        16, 16, 16, 16, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, 4, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, 4, 19, 20, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, 20, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, 5, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        21, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, 22, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        23, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, 16, 16, 16, 16, 16, 16, 16,
        16, -1, -1, 16, 16, 16, 16, 16, 16, 16,
        16, 16, 16, 16, 16, 16, 16, 16, 16, 16,
        -1, -1, -1, -1, -1, -1, -1, -1, 24, 25,
        26, 27, 28, 29, 30, 31, 32, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        33, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, 34, 35, -1, -1,
        34, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        36, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, 37, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, 38, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, 39, -1, 39, -1, 39, -1, -1,
        -1, -1, -1, 39, 39, -1, -1, -1, -1, 39,
        39, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, 33, -1, 20, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, 20, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, 35,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, 38, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, 40,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, 41, -1, -1, -1, -1, -1,
        -1, -1, -1, -1, -1, 42, -1, 42, -1, 42,
        -1, -1, -1, -1, -1, 42, 42, -1, -1, -1,
        -1, 42, 42, -1, -1, -1, -1, -1, -1, -1,
        -1, -1, 43, -1, 43, -1, 43, -1, -1, -1,
        -1, -1, 43, 43, -1, -1, -1, -1, 43, 43,
        -1, -1, -1, -1, -1, -1, -1, -1, -1, 44,
        -1, 44, -1, 44, -1, -1, -1, -1, -1, 44,
        44, -1, -1, -1, -1, 44, 44, -1, -1, -1,
        -1, -1, -1, -1, -1,
    };
    public static final String[] ERROR_MESSAGES = {
        "Unkown internal scanner error",
        "Error: could not match input",
        "Error: pushback value was too large"
    };
    static final String ATTRIBUTE =
        "\2\0\1\11\3\1\1\11\3\1\6\11\2\1\1\11"+
        "\5\0\10\11\1\0\1\1\1\0\1\1\4\0\2\11"+
        "\2\0\1\11";
    public static final int[] STATE_ATTRIBUTES = unpack(ATTRIBUTE, 45);

    public Reader reader;
    public int state;
    public int lexicalState;
    public char[] buffer = new char[16384];
    public int markedPos;
    public int currentPos;
    public int startRead;
    public int endRead;
    public int position;
    public boolean atEof;
    public StringBuffer string = new StringBuffer();

    public JsonLexer(Reader reader) {
          this.reader = reader;
    }

    public JsonLexer() {
          this(null);
    }

    /** The text of the current token. */
    public final String text() {
          return new String(buffer, startRead, markedPos - startRead);
    }

    static char[] unpackChars(String packed, int size) {
          char[] map = new char[size];
          int j = 0;
          for (int i = 0; i < packed.length(); ) {
              int count = packed.charAt(i++);
              char value = packed.charAt(i++);
              do map[j++] = value; while (--count > 0);
          }
          return map;
    }

    static int[] unpack(String packed, int size) {
          char[] chars = unpackChars(packed, size);
          int[] result = new int[size];
          for (int i = 0; i < size; i++) result[i] = chars[i];
          return result;
    }

    static int[] unpackPairs(String packed, int size) {
          int[] result = new int[size];
          for (int i = 0, j = 0; i < packed.length(); i += 2) result[j++] = (packed.charAt(i) << 16) | packed.charAt(i + 1);
          return result;
    }
}
