/*
 * Holds one report response as the error message, the terminal flag, a check count and a single
 * ListObjectEntity. It has no JSONField annotations, so JSON keys must match the field names
 * exactly.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import java.io.Serializable;

public class FarmLotReportDetail implements Serializable {


    public String errMessage;
    /**
     * A primitive, so it reads false when the key is absent, unlike the Boolean used by the
     * sibling wrappers.
     */
    public boolean terminalExistFlag;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    public String checkNum;
    /**
     * A single object here, not a list, so a JSON array under this key would not bind.
     */
    public ListObjectEntity listObject;

    /**
     * Every count, rate, weight and date is kept as a raw String with no conversion. A rate such
     * as "0.85" or a blank value passes through unchanged, and number parsing and formatting are
     * left to whoever displays it.
     */
    public static class ListObjectEntity implements Serializable{

        public String id;
        public String createtime;
        public String createuser;
        public String marketnum;
        public String safedeptmarketnum;
        public String rationdealmethod;
        public String entrytime;
        public String seasonsaferate;
        public String operateorg;
        public String month;
        public String quickinspectionnum;
        public String admissionsellrate;
        public String quickdealnum;
        public String operateorgcode;
        public String status;
        public String year;
        public String quickbadnum;
        public String admissionsellernum;
        public String rationinspectionnum;
        public String stopnum;
        public String recordsellernum;
        public String safemandeptmarketnum;
        public String rationbadnum;
        public String selftracemarketnum;
        public String localtracemarketnum;
        public String rationdealnum;
        public String monthlysafemandeptmarketnum;
        public String quickdealmethod;
        public String safemandeptmarketrate;
        public String covermarketnum;
        public String signedlongsaferate;
        public String seasonsellerrate;
        public String monthlysafedeptmarketnum;
        public String rationdealweight;
        public String inspectedmarketnum;
        public String longsellrate;
        public String quickdealweight;
        public String monthlyselftracemarketnum;
        public String monthlydirectormarketnum;
        public String rationinspectionmarketnum;
        public String safedeptmarketrate;
        public String admissioninspectionmarketrate;
        public String quickinspectionmarketnum;
        public String monthlylocaltracemarketnum;
        public String signedsafesellernum;
        public String admissioninspectionmarketnum;
        public String specsafemandeptmarketnum;
        public String runningnum;
        public String signedsaferate;



    }
}
