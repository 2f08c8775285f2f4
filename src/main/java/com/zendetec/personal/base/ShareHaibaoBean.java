/*
 * Data holder for a job's share material: the job id and name plus lists of picture and word
 * announcements, each with its own id and content, wrapped with success, msg, code and token
 * status fields.
 */
package com.zendetec.personal.base;

import java.util.List;

public class ShareHaibaoBean {

    public DataDTO data;

    public boolean success;
    public String msg;
    public int code;
    public String token;

    /**
     * Either list can be null if the payload omits it; nothing here supplies a default.
     */
    public static class DataDTO {
        public int jobId;
        public String jobName;

        public List<PictureAnnouncesDTO> pictureAnnounces;

        public List<WordAnnouncesDTO> wordAnnounces;
    }

    public static class PictureAnnouncesDTO {
        public String content;
        public int pictureAnnounceId;
    }

    public static class WordAnnouncesDTO {
        public String content;
        public int wordAnnounceId;
    }
}
