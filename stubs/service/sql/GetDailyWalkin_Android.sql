-- Walk-ins (enquiries made at the site office) between FromDate and ToDate (M/d/yyyy), numbered 1, 2, 3 ... in date order
-- (WalkinsBetweenDates). SchemeId "0" (--Select--) or "" (list not loaded yet): every scheme; CreatedBy "": every user;
-- Search: part of the name, mobile or email ("" matches all).
SELECT ROW_NUMBER() OVER (ORDER BY e.EnquiryDate, e.EnquiryId) AS SrNo, c.ContactId AS custId, c.CustName, c.CustCat,
  c.CustSubCat, c.CustAdd1 || ', ' || c.CustAdd2 AS CustAddress, c.CustCity || ' - ' || c.CustPin AS CustCityPin,
  c.CustState, c.CustPhone1, c.CustPhone2, c.CustFax, c.CustCellular, c.CustEMail, c.Cont1FName, c.Cont1MName,
  c.Cont1LName, c.CustNotes, e.CreatedBy, e.EnquiryDate AS CreatedDate, c.ModifiedBy, c.ModifiedDate,
  c.ActCustId AS ActCustID, FORMATDATETIME(e.EnquiryDate, 'dd/MM/yyyy') AS CreatedDateShown
FROM Enquiry e JOIN Contact c ON c.ContactId = e.ContactId JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
WHERE m.IsWalkIn AND e.EnquiryDate BETWEEN PARSEDATETIME(:FromDate, 'M/d/yyyy') AND PARSEDATETIME(:ToDate, 'M/d/yyyy')
  AND (:SchemeId IN ('', '0') OR CAST(e.SchemeId AS VARCHAR) = :SchemeId) AND (:CreatedBy = '' OR e.CreatedBy = :CreatedBy)
  AND LOWER(c.CustName || ' ' || c.CustCellular || ' ' || c.CustEMail) LIKE '%' || LOWER(:Search) || '%'
ORDER BY SrNo;
