package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One page of registered cold stores (getColdstorereginfo). Items go to the detail screen as an
 * intent extra, so they are Serializable.
 */
public class ColdStoreEntity {
    private List<ColdStoreItemEntity> listObject;

    public List<ColdStoreItemEntity> getListObject() {
        return listObject;
    }

    public static class ColdStoreItemEntity implements Serializable {
        /** Cold store name. */
        private String lkname;
        /** Credit code of the operating enterprise. */
        private String regno;
        private String entname;
        private String addr;
        private String linkperson;
        private String linktel;
        private String recordno;
        /** Registration area. */
        private String regaddrzl;
        private String longitude;
        private String latitude;
        private String perincharge;
        /** Storage capacity. */
        private String ccnl;
        /** Storage type. */
        private String storage;
        private String username;
        /** "是" when the store is in use. */
        private String have;

        public String getLkname() {
            return lkname;
        }

        public String getRegno() {
            return regno;
        }

        public String getEntname() {
            return entname;
        }

        public String getAddr() {
            return addr;
        }

        public String getLinkperson() {
            return linkperson;
        }

        public String getLinktel() {
            return linktel;
        }

        public String getRecordno() {
            return recordno;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getPerincharge() {
            return perincharge;
        }

        public String getCcnl() {
            return ccnl;
        }

        public String getStorage() {
            return storage;
        }

        public String getUsername() {
            return username;
        }

        public String getHave() {
            return have;
        }
    }
}
