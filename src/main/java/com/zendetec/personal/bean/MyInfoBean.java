/*
 * Response holder for the personal profile, made of one data object. The field names are
 * capitalized and no annotation renames them, so each field binds only to a key with exactly the
 * same spelling. Location, subway, school and education each come as an integer id paired with a
 * display name. Languages and abilities come as lists of small pairs. The classes have getters
 * only, so the rest of the code can read an instance but not change it.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 个人资料返回Bean类
 */
public class MyInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 键与PersonalProfileActivity按键读取的同一接口返回一致（HeadPic、Name、Mobile、Year……）
     */
    public static class DataBean {
        private String HeadPic;
        private String Name;
        /**
         * Any other value, including 0 when the key is absent, matches neither gender.
         */
        private int GenderInt;//1:男 2:女
        private String Mobile;
        private int Year;
        /**
         * The field is spelled Hight, so its key must be spelled the same way; if the field is
         * renamed, it stays at 0.
         */
        private int Hight;
        /**
         * Province, city and area each arrive as an id followed by its name, and any id that is
         * absent reads as 0.
         */
        private int ProvinceId;
        private String ProvinceName;
        private int CityId;
        private String CityName;
        private int AreaId;
        private String AreaName;
        /**
         * The mixed casing of Subwayid, SubWay and SubwayStationid belongs to the key names; a
         * field whose name differs from its key keeps its default value.
         */
        private int Subwayid;
        private String SubWay;
        private int SubwayStationid;
        private String Station;
        private int SchoolId;
        private String SchoolName;
        private String Major;
        private int Educationid;
        private String Education;
        /**
         * Year and month of entrance are separate ints, so a missing month reads as 0 even when
         * the year is present.
         */
        private int EntranceYear;
        private int EntranceMonth;
        private List<LanguagesBean> Languages;
        /**
         * The certificate is an integer code with its own display name, and its validity date is
         * kept as an unparsed string.
         */
        private int HealthCertificate;
        private String HealthCertificateName;
        private String HealthVaildDate;
        /**
         * This spelling is shared with the getter and the nested class, so all three must change
         * together.
         */
        private List<AblilitysBean> Ablilitys;
        private String OtherCertificateUrl;

        public String getHeadPic() {
            return HeadPic;
        }

        public String getName() {
            return Name;
        }

        public int getGenderInt() {
            return GenderInt;
        }

        public String getMobile() {
            return Mobile;
        }

        public int getYear() {
            return Year;
        }

        public int getHight() {
            return Hight;
        }

        public int getProvinceId() {
            return ProvinceId;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public int getCityId() {
            return CityId;
        }

        public String getCityName() {
            return CityName;
        }

        public int getAreaId() {
            return AreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public int getSubwayid() {
            return Subwayid;
        }

        public String getSubWay() {
            return SubWay;
        }

        public int getSubwayStationid() {
            return SubwayStationid;
        }

        public String getStation() {
            return Station;
        }

        public int getSchoolId() {
            return SchoolId;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public String getMajor() {
            return Major;
        }

        public int getEducationid() {
            return Educationid;
        }

        public String getEducation() {
            return Education;
        }

        public int getEntranceYear() {
            return EntranceYear;
        }

        public int getEntranceMonth() {
            return EntranceMonth;
        }

        public List<LanguagesBean> getLanguages() {
            return Languages;
        }

        public int getHealthCertificate() {
            return HealthCertificate;
        }

        public String getHealthCertificateName() {
            return HealthCertificateName;
        }

        public String getHealthVaildDate() {
            return HealthVaildDate;
        }

        public List<AblilitysBean> getAblilitys() {
            return Ablilitys;
        }

        public String getOtherCertificateUrl() {
            return OtherCertificateUrl;
        }

        /**
         * An id and name pair for one entry of the Languages list.
         */
        public static class LanguagesBean {
            private int ID;
            private String Name;

            public int getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }
        }

        /**
         * One ability, given as UTagId and TagName, which are named differently from the ID and
         * Name pair in LanguagesBean.
         */
        public static class AblilitysBean {
            private int UTagId;
            private String TagName;

            public int getUTagId() {
                return UTagId;
            }

            public String getTagName() {
                return TagName;
            }
        }
    }
}
