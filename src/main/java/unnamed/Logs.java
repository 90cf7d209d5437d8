package unnamed;

/** AppUtils' logging under the name one screen uses. */
public class Logs extends AppUtils {
}
