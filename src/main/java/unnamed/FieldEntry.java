package unnamed;

/**
 * One input of a service-request form: the code that picks which input is shown and the name
 * its value is sent under.
 */
public class FieldEntry {
    public String code;
    public String name;
}
