/*
 * total is an int kept apart from rows, so it need not equal rows.size(); a missing rows key
 * leaves the list null, not empty.
 */
package com.jalvevo.enforcement.mvc.bean;

import com.jalvevo.enforcement.mvc.bean.randomcheck.SanxiaoAuditItemEntity;
import java.io.Serializable;
import java.util.List;

/** Page of small-business (三小) applications: {total, rows[]}. */
public class SanxiaoAuditListEntity implements Serializable {
    private int total;
    private List<SanxiaoAuditItemEntity> rows;

    public int getTotal() {
        return total;
    }

    public List<SanxiaoAuditItemEntity> getRows() {
        return rows;
    }
}
