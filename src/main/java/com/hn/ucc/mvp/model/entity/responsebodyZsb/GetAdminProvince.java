/*
 * Models a three-level region tree as returned by the server. The outer class is one top-level
 * region, ChildrenDTO is one level below it and ChildrenDTOs is the level below that, and each
 * level has a regionName and a regionCode. The levels are linked only through the children lists.
 * Code that walks the tree must therefore handle a null or empty children list at either of the
 * two upper levels. Every level is Serializable, so a whole tree can be serialized in one piece.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区三级行政区划
 */
public class GetAdminProvince implements Serializable {

    private String regionName;
    private String regionCode;
    /**
     * 市级
     */
    private List<ChildrenDTO> children;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    /**
     * A static nested class, so an instance holds no reference to an enclosing GetAdminProvince
     * and can be created on its own.
     */
    public static class ChildrenDTO implements Serializable {

        private String regionName;
        private String regionCode;
        /**
         * 区县级
         */
        private List<ChildrenDTOs> children;

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public List<ChildrenDTOs> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenDTOs> children) {
            this.children = children;
        }

        /**
         * This is the leaf level: it has no children list, so the tree always stops at three
         * levels.
         */
        public static class ChildrenDTOs implements Serializable {

            private String regionName;
            private String regionCode;

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }
        }
    }
}
