package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-bidding strategy tables (mapped by fastjson): chapters = strategies, sections = price tables,
 * metrics = eCPM-gap rows. backupChapters are the ones sent in full, chapters may only name a file (summary = its URL).
 */
public class BookIndex {
    private ArrayList<Chapter> chapters;
    private ArrayList<Chapter> backupChapters;

    public ArrayList<Chapter> getChapters() {
        return chapters;
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters = (ArrayList<Chapter>) chapters;
    }

    public ArrayList<Chapter> getBackupChapters() {
        return backupChapters;
    }

    public void setBackupChapters(List<Chapter> backupChapters) {
        this.backupChapters = (ArrayList<Chapter>) backupChapters;
    }

    /** one strategy: id (title), ad position type, its tables, or the URL of its file (summary) */
    public static class Chapter {
        private String title;
        private String summary;
        private int position;
        private ArrayList<Section> sections;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public ArrayList<Section> getSections() {
            return sections;
        }

        public void setSections(ArrayList<Section> sections) {
            this.sections = sections;
        }
    }

    /** one price table: abscissa (priority), bid price range (level..offset), its rows, its platforms */
    public static class Section {
        private double priority;
        private int level;
        private int offset;
        private List<Metrics> metrics;
        private List<String> labels;

        public double getPriority() {
            return priority;
        }

        public void setPriority(double priority) {
            this.priority = priority;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public List<Metrics> getMetrics() {
            return metrics;
        }

        public void setMetrics(List<Metrics> metrics) {
            this.metrics = metrics;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }

    /** one row: eCPM gap range (columns = high, width = low), ordinate (height), probability (ratio) */
    public static class Metrics {
        private int columns;
        private int width;
        private double height;
        private double ratio;

        public int getColumns() {
            return columns;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getRatio() {
            return ratio;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }
    }
}
