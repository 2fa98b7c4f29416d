package unnamed

import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity

/** The data download screen whose password ValidationActionFunction checks (kind 28). */
class DownloadDataVerifier(val activity: DownloadAccountDataActivity)
