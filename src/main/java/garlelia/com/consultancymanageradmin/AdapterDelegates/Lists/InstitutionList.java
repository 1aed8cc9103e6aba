/*
 * Supplies hard-coded pairs of a drawable resource id and a caption: four country institution
 * entries and three accreditation entries.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.InstitutionImageItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * Fixed affiliation and accreditation entries for the option client. Each call returns a new list
 * in display order.
 */
public class InstitutionList {
    public List<InstitutionImageItem> getAffiliationImagesForOption() {
        List<InstitutionImageItem> items = new ArrayList<>();
        // The on-screen order is Australia, UK, Canada, New Zealand, because callers show the
        // entries in the order they are added.
        items.add(new InstitutionImageItem(R.drawable.ic_australia, "Australian Institutions"));
        items.add(new InstitutionImageItem(R.drawable.ic_united_kingdom, "UK Institutions"));
        items.add(new InstitutionImageItem(R.drawable.ic_canada, "Canadian Institutions"));
        items.add(new InstitutionImageItem(R.drawable.ic_new_zealand, "New Zealand Institutions"));
        return items;
    }

    /**
     * Returns ProfessionalImageItem rather than InstitutionImageItem, so the two lists feed
     * different item types even though both pair an icon with a caption.
     */
    public List<ProfessionalImageItem> getAccrediationForOption() {
        List<ProfessionalImageItem> items = new ArrayList<>();
        // The IELTS and academics icons also appear in the services list, there with different
        // captions.
        items.add(new ProfessionalImageItem(R.drawable.ic_ielts_test, "IELTS Test Partner"));
        items.add(new ProfessionalImageItem(R.drawable.ic_academics, "Certified Education Counsellors"));
        items.add(new ProfessionalImageItem(R.drawable.ic_passport, "Registered Visa Advisers"));
        return items;
    }
}
