package unnamed;

import java.io.Serializable;

/**
 * The biller a bill form was opened for, handed to it as the "billerDetails" extra: its category
 * code, its type and its name.
 */
public class BillerDetails implements Serializable {
    public String catgCode;
    public String mgblType;
    public String billerName;
}
