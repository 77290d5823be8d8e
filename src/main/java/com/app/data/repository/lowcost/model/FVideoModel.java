package com.app.data.repository.lowcost.model;

import java.util.List;

/**
 * The answer of a fembed-style source API: {"success":true,"data":[{"file":url,"label":"720p","type":"mp4"}]}.
 */
public class FVideoModel {
    public boolean success;
    public List<Source> data;

    public static class Source {
        public String file;
        public String label;
        public String type;
    }

    /** The stream with the highest label (e.g. 1080p before 720p); an empty uri when the API found none. */
    public XVidModel toXVidModel() {
        Source best = null;
        int bestHeight = -1;
        if (success && data != null) {
            for (Source source : data) {
                int height = heightOf(source.label);
                if (source.file != null && height > bestHeight) {
                    best = source;
                    bestHeight = height;
                }
            }
        }
        XVidModel model = new XVidModel(best == null ? "" : best.file);
        model.setQuality(Math.max(bestHeight, 0));
        return model;
    }

    private static int heightOf(String label) {
        String digits = label == null ? "" : label.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
