// Stand-in for UpdateAppUtils 2.x's UiConfig: the look of the update dialog.
package model;

public class UiConfig {
    String uiType = "SIMPLE";
    Integer updateBtnBgColor;

    public void a(String uiType) {
        this.uiType = uiType;
    }

    public void a(Integer updateBtnBgColor) {
        this.updateBtnBgColor = updateBtnBgColor;
    }

    public String getUiType() {
        return uiType;
    }

    public Integer getUpdateBtnBgColor() {
        return updateBtnBgColor;
    }
}
