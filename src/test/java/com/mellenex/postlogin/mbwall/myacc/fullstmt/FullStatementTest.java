package com.mellenex.postlogin.mbwall.myacc.fullstmt;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.mellenex.R;
import com.mellenex.support.ServerTest;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.Bank;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class FullStatementTest extends ServerTest {

    /**
     * From the statement tab, the full statement of a date range: a range without transactions is
     * refused; the server's file for a range holding one is saved to the phone's Downloads.
     */
    @Test
    public void statementForARangeIsSavedToDownloads() throws Exception {
        Bank bank = server.bank;
        Bank.Transaction t = bank.transfer(bank.accounts.get("1001000001"), bank.accounts.get("1001000003"), new BigDecimal("640.00"), "Send money");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity dash = loginAs("01710000001", "1234");
        click(dash, R.id.mini_tab);

        click(dash, R.id.btn_extra);
        type(dash, R.id.etFromDate, "01/01/2020");
        type(dash, R.id.etToDate, "31/01/2020");
        click(dash, R.id.btnSub);
        assertTrue(texts(dash), texts(dash).contains("No transactions in this period."));
        clickText(dash, "OK");

        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        click(dash, R.id.btn_extra);
        type(dash, R.id.etFromDate, day.format(new Date(System.currentTimeMillis() - 30 * 86_400_000L)));
        type(dash, R.id.etToDate, day.format(new Date()));
        clearStarted();
        click(dash, R.id.btnSub);
        Activity statement = next(dash);
        assertEquals(1, ((FullStatement) statement).commStmtLay.getAdapter().getItemCount());
        click(statement, R.id.btnSub);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        try (Stream<Path> files = Files.walk(downloads.toPath())) {
            Path file = files.filter(f -> f.endsWith("statement-1001000001.csv")).findFirst().orElseThrow(AssertionError::new);
            String text = new String(Files.readAllBytes(file));
            assertTrue(text, text.contains(t.id + ",Send money to 1001000003,640.00,,24360.00"));
        }
    }

    /** Refusing the storage permission the statement asks for when it opens does not start the download's own request. */
    @Test
    public void refusedStorageAtOpenAsksNothingForTheDownload() {
        Bank bank = server.bank;
        bank.transfer(bank.accounts.get("1001000002"), bank.accounts.get("1001000003"), new BigDecimal("85.00"), "Send money");
        Activity dash = loginAs("01710000002", "2468");
        click(dash, R.id.mini_tab);
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        click(dash, R.id.btn_extra);
        type(dash, R.id.etFromDate, day.format(new Date(System.currentTimeMillis() - 30 * 86_400_000L)));
        type(dash, R.id.etToDate, day.format(new Date()));
        clearStarted();
        click(dash, R.id.btnSub);
        Activity statement = next(dash);
        // The permission the statement asks for at open (code 101) is named by a hidden string.
        String[] asked = {StringDecoder.decode(-82919274406371L)};
        shadowOf(statement.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        ShadowActivity.PermissionsRequest last = shadowOf(statement).getLastRequestedPermission();
        statement.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(last, shadowOf(statement).getLastRequestedPermission());
    }
}
