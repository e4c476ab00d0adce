package ad.loader.impl;

import host.app.ui.ad.container.AdContainer;

public interface AdHost {

    void bind(AdContainer container);

    void onDestroy();
}
