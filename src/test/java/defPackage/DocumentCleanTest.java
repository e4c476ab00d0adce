package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.core.common.ui.databinding.RecyclerPanelBinding;
import app.data.model2.CleanItem;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.feature.api.StartupHook;
import app.scan.ScanItem;
import app.scan.core.ScanType;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import start.Start;
import trade.cleanup.matrices.documentcleaning.R;

/** Document cleaning: the home page's entry opens the document list; the chosen documents are deleted from storage; the list leads to the recycled documents. */
@RunWith(RobolectricTestRunner.class)
public class DocumentCleanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    /** A finished document scan's report as the engine hands it to the screen: one group with the found files. */
    static ReportProvider reportOf(File... files) {
        ArrayList<DataItem> children = new ArrayList<>();
        for (File file : files) {
            ScanItem found = new ScanItem();
            found.typeCode = 22;
            found.extension = file.getAbsolutePath();
            found.modifiedTime = file.length();
            children.add(DataItem.FACTORY.create(found, null));
        }
        ItemGroup group = new ItemGroup();
        group.setChildren(children);
        ArrayList<ItemGroup> groups = new ArrayList<>();
        groups.add(group);
        return () -> new JunkReport() {
            @Override public ArrayList<ItemGroup> getData() { return groups; }
            @Override public long getTotalSize() { return 0; }
        };
    }

    @Test
    public void theFoundDocumentsAreListedAndTheChosenOneIsDeleted() throws Exception {
        File report = new File(Environment.getExternalStorageDirectory(), "Documents/report.pdf");
        File notes = new File(Environment.getExternalStorageDirectory(), "Documents/notes.txt");
        report.getParentFile().mkdirs();
        Files.write(report.toPath(), new byte[5000]);
        Files.write(notes.toPath(), new byte[100]);

        // the home page's document entry, as the launcher module registers it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        StartupHook.SERVICE_HOLDER.get().initialize(home);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentSelectActivity.class.getName(), open.getComponent().getClassName());

        DocumentSelectActivity screen = Robolectric.buildActivity(DocumentSelectActivity.class, open).setup().get();
        // the screen's own scan reports first (the engine hands the document category no items
        // here); then the report of a scan that found the two documents
        AudioCleanTest.waitFor(() -> screen.loadingDialog == null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        new DocumentListener(screen).onReport(ScanType.DOCUMENT, reportOf(report, notes), true);
        AudioCleanTest.waitFor(() -> screen.documents != null && screen.documents.size() == 2);
        assertEquals(2, screen.documents.size());

        // largest first is the screen's first order
        screen.applySortMode(screen.getSortBySizeDesc());
        assertEquals(report.getAbsolutePath(), screen.documents.get(0).getItem().getPath());

        // the scan hands its finds over ticked; the user unticks the notes
        RecyclerPanelBinding binding = screen.getBinding();
        assertTrue(screen.documents.get(1).isChecked());
        screen.documents.get(1).setChecked(false);
        new DocumentSelectionHandler(binding, screen).invoke(false);
        assertFalse(binding.selectAllCheck.isChecked());
        assertTrue(binding.deleteButton.isSelected());

        binding.deleteButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        AudioCleanTest.waitFor(() -> !report.exists() && screen.documents.size() == 1);
        assertFalse(report.exists());
        assertTrue(notes.exists());
        assertEquals(notes.getAbsolutePath(), screen.documents.get(0).getItem().getPath());

        // the list leads to the recycled documents; their records' database is named by a hidden
        // string, so none is kept here and the bin shows its empty view
        binding.pickButton.performClick();
        Intent bin = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocumentCleanActivity.class.getName(), bin.getComponent().getClassName());
        DocumentCleanActivity recycled = Robolectric.buildActivity(DocumentCleanActivity.class, bin).setup().get();
        AudioCleanTest.waitFor(() -> recycled.getViewModel().getItemsLiveData().getValue() != null);
        assertEquals(0, recycled.getViewModel().getItemsLiveData().getValue().size());
        assertEquals(View.VISIBLE, recycled.getBinding().emptyView.getVisibility());
    }

    @Test
    public void selectAllInTheBinCountsEachDocumentsSizeAsSelected() throws Exception {
        DocumentCleanActivity recycled = Robolectric.buildActivity(DocumentCleanActivity.class).setup().get();
        AudioCleanTest.waitFor(() -> recycled.getViewModel().getItemsLiveData().getValue() != null);
        CleanItem document = new CleanItem(new File(Environment.getExternalStorageDirectory(), "Documents/report.pdf"));
        document.setSize(5000);
        ArrayList<CleanItem> documents = new ArrayList<>();
        documents.add(document);
        // as the screen shows the records it loaded
        recycled.getViewModel().setItems(documents);
        recycled.updateSelectionSummary();

        recycled.getBinding().selectAllCheckBox.performClick();

        assertTrue(document.isSelected());
        assertEquals(5000, document.getSelectedSize());
    }

    @Test
    public void theBinsTotalKeepsTheFractionOfItsUnit() throws Exception {
        DocumentCleanActivity recycled = Robolectric.buildActivity(DocumentCleanActivity.class).setup().get();
        AudioCleanTest.waitFor(() -> recycled.getViewModel().getItemsLiveData().getValue() != null);
        CleanItem document = new CleanItem(new File(Environment.getExternalStorageDirectory(), "Documents/report.pdf"));
        document.setSize(1536);
        ArrayList<CleanItem> documents = new ArrayList<>();
        documents.add(document);
        recycled.getViewModel().setItems(documents);

        recycled.updateHeader();

        // one and a half kilobytes, with the unit and the count's words hidden strings here
        assertEquals("1.5(1", recycled.getBinding().totalText.getText().toString());
    }
}
