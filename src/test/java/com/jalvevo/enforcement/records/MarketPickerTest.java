package com.jalvevo.enforcement.records;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.gallerix.base.network.NetworkManager;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.RecordActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordClaimActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisorActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Flavour 21: the farmers' market picker (农贸市场) of the enterprise lists of tiles yhyd, qyrl and ddrw. */
public class MarketPickerTest extends RecordsTestBase {

    @Test
    public void theListsPickAmongTheMarketsOfTheUsersArea() throws Exception {
        loginAs("lanzhou");
        // the lists load the picker when the network is set to flavour 21, as the main screen sets it in that build
        NetworkManager.setBaseUrl(21, "");
        RecordActivity records = open(RecordActivity.class, new Intent().putExtra("from", "yhyd"));
        List<String> markets = Arrays.asList("全部", "兰州城关农产品批发市场");
        assertEquals(markets, entries(records));
        ((Spinner) records.findViewById(R.id.search_type_spinner)).setSelection(2);
        settle();
        assertTrue(records.findViewById(R.id.nmsc_type_spinner).isShown());
        // a picked market narrows the 流通 list to the enterprises in it
        await(() -> texts(records).containsAll(Arrays.asList("兰州黄河冷链物流有限公司", "兰州鲜丰蔬菜经营部")));
        ((Spinner) records.findViewById(R.id.nmsc_type_spinner)).setSelection(1);
        await(() -> texts(records).contains("兰州鲜丰蔬菜经营部") && !texts(records).contains("兰州黄河冷链物流有限公司"));
        assertEquals(markets, entries(open(RecordClaimActivity.class, new Intent().putExtra("from", "yhyd"))));
        assertEquals(markets, entries(open(TaskSupervisorActivity.class, new Intent().putExtra("from", "yhyd"))));
    }

    /** The claim and task lists show their picker whatever their own filter (claim state, level) is set to. */
    @Test
    public void theClaimAndTaskListsShowTheirPicker() throws Exception {
        loginAs("lanzhou");
        NetworkManager.setBaseUrl(21, "");
        for (Class<? extends Activity> screen : Arrays.asList(RecordClaimActivity.class, TaskSupervisorActivity.class)) {
            Activity list = open(screen, new Intent());
            entries(list);
            assertTrue(screen.getSimpleName(), list.findViewById(R.id.nmsc_type_spinner).isShown());
        }
    }

    /** The entries of the screen's market picker, once loaded. */
    private static List<String> entries(Activity list) throws Exception {
        Spinner picker = await(() -> {
            Spinner s = list.findViewById(R.id.nmsc_type_spinner);
            return s.getAdapter() != null ? s : null;
        });
        List<String> out = new ArrayList<>();
        for (int i = 0; i < picker.getAdapter().getCount(); i++) out.add(String.valueOf(picker.getAdapter().getItem(i)));
        return out;
    }
}
