package unnamed;

/** One choice of the registration options sheet (BottomSheetOpr), shown by its title. */
public class RegistrationItem {
    public String title;
}
