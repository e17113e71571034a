-- Receipts of one wing (AmountReportCustomerList): WingNo as getAmtRecedWingWise_Android labels it ("<building> <wing>"),
-- scheme SchemeId, company compId, dated FromDate to ToDate (M/d/yyyy); Amount in rupees.
SELECT r.RecptNo, c.CustName AS Customer, r.RecptDt AS "Date", r.PayAgainst, r.RecptTotal AS Amount
FROM Receipt r JOIN Customer c ON c.CustId = r.CustId JOIN Flat f ON f.FlatId = c.FlatId
JOIN Wing w ON w.WingId = f.WingId JOIN Building b ON b.BldgId = w.BldgId
WHERE r.CompId = :compId AND r.SchemeId = :SchemeId AND b.BldgNo || ' ' || w.WingNo = :WingNo
  AND r.RecptDt BETWEEN CAST(PARSEDATETIME(:FromDate, 'M/d/yyyy') AS DATE)
    AND CAST(PARSEDATETIME(:ToDate, 'M/d/yyyy') AS DATE)
ORDER BY r.RecptDt, r.RecptNo;
